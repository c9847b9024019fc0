package li.stadler.eclipsestarter.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Represents an Eclipse instance.
 *
 */
public class Eclipse implements ListItem {

	/** Filename of product file. */
	private static final String PRODUCT_FILE = ".eclipseproduct";

	/** The root of the Eclipse Folder. */
	private File _eclipseFolder;
	/** The product properties. */
	private Properties _prop;

	/**
	 * Creates a new {@link Eclipse} object.
	 *
	 * @param eclipseFolder {@link Eclipse} Folder
	 */
	public Eclipse(File eclipseFolder) {
		this._eclipseFolder = eclipseFolder;
		this._prop = new Properties();

		// Without a product file the properties stay empty, so getVersion returns an empty
		// string and getDescription returns null.
		if (isValidEclipse()) {
		    try {
		        // On a read failure the properties may be partly loaded.
		        FileInputStream fis = new FileInputStream(getProductFile());
		        try {
		            _prop.load(fis);
		        } finally {
		            fis.close();
		        }
		    } catch (IOException ioe) {
		        ioe.printStackTrace();
		    }
		}
	}

	/**
	 * Creates a new {@link Eclipse} object.
	 *
	 * @param eclipseFolder {@link Eclipse} Folder
	 */
	public Eclipse(String eclipseFolder) {
		this(new File(eclipseFolder));
	}

	/**
	 * Check if Eclipse is valid.
	 *
	 * @return true if it is a valid eclipse folder
	 */
	public boolean isValidEclipse() {
			return getProductFile().exists();
	}

	/**
	 * Returns the parent Path of the Eclipse Instance.
	 *
	 * @return the parent path of the Eclipse Instance
	 */
	public String getParent() {
		// getParentFile returns null for a root folder, which makes this throw
		// NullPointerException.
		return this._eclipseFolder.getParentFile().getAbsolutePath();
	}

	/**
	 * Returns the Version of the Eclipse Instance.
	 *
	 * @return the Version of the Eclipse Instance, empty if none was read
	 */
	public String getVersion() {
		return _prop.getProperty("version", "");
	}

	/**
	 * Returns the Product Name of the Eclipse Instance.
	 *
	 * @return the Product Name of the Eclipse Instance
	 */
	public String getDescription() {
		return _prop.getProperty("name");
	}

	/**
	 * {@inheritDoc}.
	 */
	public String getName() {
		return _eclipseFolder.getName();
	}

	/** {@inheritDoc} **/
	public String getPath() {
		return this._eclipseFolder.getAbsolutePath();
	}

	/** {@inheritDoc} **/
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(getName());
		builder.append(" - ");
		builder.append(getVersion());

		return builder.toString();
	}

	/**
	 * Returns the eclipseproduct {@link File}.
	 *
	 * @return the product {@link File}.
	 */
	private File getProductFile() {
		return new File(this._eclipseFolder, PRODUCT_FILE);
	}
}
