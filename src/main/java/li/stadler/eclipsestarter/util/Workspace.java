package li.stadler.eclipsestarter.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Represents a Workspace Folder.
 *
 */
public class Workspace implements ListItem {

	/** Folder which holds the workspace. */
	private File _wbFolder;
	/** Contains the Lock information. */
	protected static final String LOCK_FILE = ".metadata/.lock";
	
	/**
	 * Creates a new {@link Workspace} object.
	 *
	 * @param wbFolder {@link Workspace} Folder
	 */
	public Workspace(File wbFolder) {
		this._wbFolder = wbFolder;
	}

	/**
	 * Creates a new {@link Workspace} object.
	 *
	 * @param wbFolder {@link Workspace} Folder
	 */
	public Workspace(String wbFolder) {
		this._wbFolder = new File(wbFolder);
	}

	/**
	 * Returns the Name of the Workspace, which is the
	 * name of the folder where the WB is located.
	 * 
	 * @return the name of the Workbench
	 */
	public String getName() {
		return this._wbFolder.getName();
	}

	/**
	 * Returns the Path to the Workspace.
	 * 
	 * @return the path to the Workbench
	 */
	public String getPath() {
		return this._wbFolder.getAbsolutePath();
	}

	/**
	 * Returns the parent Path of the Workspace. 
	 * 
	 * @return the parent path of the Workbench
	 */
	public String getParent() {
		// getParentFile returns null for a root folder, which makes this throw
		// NullPointerException.
		return this._wbFolder.getParentFile().getAbsolutePath();
	}

	/**
	 * Checks if a workbench is locked by another instance.
	 * 
	 * @return true if the workbench is locked otherwise false
	 */
	public boolean isWBLocked() {
		try {
			RandomAccessFile raFile = null;
			try {
				// A missing lock file is not locked; it is not created, as it marks a valid workbench.
				if (!isValidWorkbench()) {
					return false;
				}
				raFile = new RandomAccessFile(new File(this._wbFolder, LOCK_FILE), "rw");
				// tryLock returns null when another process holds the lock; a lock held within
				// this same JVM throws instead, and that is reported as not locked.
				FileLock lock = raFile.getChannel().tryLock();
				return lock == null;
			} finally {
				if (raFile != null) {
					// Closing the file also releases any lock acquired here, so the check never
					// keeps the workspace locked.
					raFile.close();
				}
			}
		} catch (IOException | OverlappingFileLockException ioe) {
			// Any I/O error, or a lock held within this JVM, is reported as unlocked.
			return false;
		}
	}

	/**
	 * Checks if the workbench is a valid one. Simply checks
	 * if the <code>.metadata/.lock</code> file exists.
	 * 
	 * @return true if workbench is valid otherwise false
	 */
	public boolean isValidWorkbench() {
		// Only the existence of the lock file is checked, not whether it is held.
		return new File(this._wbFolder, LOCK_FILE).exists();
	}

	/** {@inheritDoc} **/
	@Override
	public String toString() {
		// toString tries a file lock, so it touches the file system on every call.
		StringBuilder builder = new StringBuilder();
		builder.append(this._wbFolder.getName());
		builder.append(" - Valid: ");
		builder.append(isValidWorkbench());
		builder.append(" - isBlocked: ");
		builder.append(isWBLocked());

		return builder.toString();
	}
}
