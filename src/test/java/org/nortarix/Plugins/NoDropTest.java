/*
 * Runs the NoDrop plug-in through Server.main, feeding command and event lines on standard input
 * and checking printed messages plus the saved config.yml. Each test gets a fresh temporary
 * folder, but runs within one test share it, so settings saved by one run carry into the next.
 */
package org.nortarix.Plugins;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoDropTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// The stand-in server's output, Steve granted permission.info, then config.yml.
	private String run(String... lines) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream(("grant Steve permission.info\n" + String.join("\n", lines)).getBytes()));
		Server.main(new String[] { folder.getRoot().getPath() });
		System.setOut(stdout);
		// Server.main puts the plug-in folder, named by the plug-in's name, under its first
		// argument, hence NoDrop inside the temporary root.
		return out + Files.readString(Path.of(folder.getRoot() + "/NoDrop/config.yml"));
	}

	@Test
	public void enableKeepsAnExistingConfig() throws Exception {
		assertEquals("DropItemsOnDeath: false\nDropItemsFromInv: false\n", run());
		Files.writeString(Path.of(folder.getRoot() + "/NoDrop/config.yml"), "edited: true\n");
		// No command lines are given, so the edited file comes back unchanged.
		assertEquals("edited: true\n", run());
	}

	@Test
	public void commandsNeedPermissionInfo() throws Exception {
		assertTrue(run("Steve world /nodrop").contains("/nodrop enable/disable"));
		// A non-Player sender with no arguments gets false.
		assertFalse(new NoDrop().onCommand(m -> {}, null, "nodrop", new String[0]));
		// Alex lacks permission.info, so onCommand returns false, Server prints the usage from
		// plugin.yml and the config keeps its defaults.
		assertEquals("[Alex] /nodrop [info|on|off|enable|disable]\nDropItemsOnDeath: false\nDropItemsFromInv: false\n", run("Alex world /nodrop enable"));
	}

	@Test
	public void enableAndDisableSetTheSendersWorld() throws Exception {
		assertTrue(run("Steve world /nodrop enable", "Steve world_nether /nodrop enable", "Steve world_nether /nodrop disable").endsWith("path:\n  world: true\n  world_nether: false\n"));
	}

	@Test
	public void nodropOnAndOff() throws Exception {
		assertTrue(run("Steve world /nodrop on").matches("(?s).*You need to enable Nodrop!.*OnDeath: false.*"));
		// An off from world_nether, never enabled, leaves NoDrop on; the next run's off works
		// because world stays enabled in the saved config.
		assertTrue(run("Steve world /nodrop enable", "Steve world /nodrop on", "Steve world_nether /nodrop off", "Steve world /nodrop info").matches("(?s).*NoDrop is turned ON\\..*OnDeath: true.*"));
		assertTrue(run("Steve world /nodrop off").contains("OnDeath: false"));
	}

	@Test
	public void noinvdropOnAndOff() throws Exception {
		assertTrue(run("Steve world /noinvdrop on").matches("(?s).*You need to enable Nodrop!.*FromInv: false.*"));
		assertTrue(run("Steve world /nodrop enable", "Steve world /noinvdrop on", "Steve world_nether /noinvdrop off", "Steve world /nodrop info").matches("(?s).*NoInvDrop is turned ON\\..*FromInv: true.*"));
		assertFalse(run("Steve world /noinvdrop off").matches("(?s).*(You need|FromInv: true).*"));
	}

	@Test
	public void deathDropsNothingForPermittedPlayersInEnabledWorlds() throws Exception {
		// Steve loses nothing in the enabled world; Alex lacks NoDrop.nodrop; world_nether is not
		// enabled; after off the stone drops again.
		assertTrue(run("grant Steve NoDrop.nodrop", "Steve world /nodrop enable", "Steve world /nodrop on", "Steve world die dirt", "Alex world die dirt", "Steve world_nether die sand", "Steve world /nodrop off", "Steve world die stone")
				.matches("(?s).*\\[]\nAlex dropped \\[dirt]\nSteve dropped \\[sand].*\\[stone].*"));
	}

	@Test
	public void permittedPlayersKeepItemsTheyThrow() throws Exception {
		assertTrue(run("grant Steve NoDrop.noinvdrop", "Steve world /nodrop enable", "Steve world /noinvdrop on", "Steve world drop dirt", "Alex world drop dirt", "Steve world_nether drop sand").contains("Steve kept dirt\nAlex dropped dirt\nSteve dropped sand\n"));
	}
}
