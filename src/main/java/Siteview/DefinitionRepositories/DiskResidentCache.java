/*
 * Caches definition text on disk per connection and kind, serving stored files before asking the
 * server. GetDefinitions returns the first stored file for the perspective; UpdateCache fetches
 * from the server, deletes other databases' folders, then writes; ResetCache clears every database
 * folder. LastCleared is a plain file beside those folders, and subclasses supply
 * GetServerDefinitions.
 */
package Siteview.DefinitionRepositories;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import Siteview.ServerConnectionDef;

public abstract class DiskResidentCache {
	private File m_folder;

	// Definitions are kept in <folder>/<database id>/<perspective>, for one database id at a time.
	protected DiskResidentCache(ServerConnectionDef connDef, String kind) {
		// For example, connection Local and kind Mdr give ~/Siteview/DefinitionCache/Local/Mdr.
		m_folder = new File(System.getProperty("user.home"),
				"Siteview/DefinitionCache/" + connDef.get_Name() + "/" + kind);
	}

	protected abstract String GetServerDefinitions(String perspective);

	/**
	 * listFiles gives no guaranteed order, so if several database folders exist the first match
	 * found wins; UpdateCache leaves only one.
	 */
	public String GetDefinitions(String perspective) {
		for (File database : Databases()) {
			File stored = new File(database, perspective);
			if (stored.isFile()) {
				return Read(stored);
			}
		}
		return GetServerDefinitions(perspective);
	}

	/**
	 * The server is queried before anything is deleted, so if it throws, the existing cache stays
	 * intact.
	 */
	public void UpdateCache(String perspective, String databaseId) {
		String definitions = GetServerDefinitions(perspective);
		DeleteStored(databaseId);
		Write(new File(m_folder, databaseId + "/" + perspective), definitions);
	}

	/**
	 * A null id matches no folder name, so every database folder is removed; the LastCleared file
	 * is not a directory and survives.
	 */
	public void ResetCache() {
		DeleteStored(null);
	}

	public String get_LastCleared() {
		File file = new File(m_folder, "LastCleared");
		return file.isFile() ? Read(file) : null;
	}

	public void set_LastCleared(String value) {
		Write(new File(m_folder, "LastCleared"), value);
	}

	/**
	 * Removes every database folder whose name differs from keptId, emptying it first because
	 * File.delete does not remove a non-empty folder.
	 */
	private void DeleteStored(String keptId) {
		for (File database : Databases()) {
			if (!database.getName().equals(keptId)) {
				for (File stored : database.listFiles()) {
					stored.delete();
				}
				database.delete();
			}
		}
	}

	private File[] Databases() {
		// listFiles returns null when the folder is missing or unreadable; the empty array lets
		// callers loop with no null check before the first write.
		File[] databases = m_folder.listFiles(File::isDirectory);
		return databases == null ? new File[0] : databases;
	}

	private static String Read(File file) {
		try {
			return Files.readString(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new system.Exception(e.getMessage(), e);
		}
	}

	private static void Write(File file, String text) {
		try {
			// Creates any missing parent folders, such as the database-id folder on the first
			// UpdateCache.
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
