package com.ibm.wbia.TwineBall.Server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * TwineBallProperties is responsible for getting the properties for
 * the TwineBall server.
 * 
 */
public class TwineBallProperties {

	/**
	 * TwineBallProperties constructor.
	 */
	public TwineBallProperties() {
	}

	/**
	 * Get the property file from TwineBall.properties if the name is not passed in.
	 * If a properties file is passed in then read the properties from that file.
	 * 
	 * @param propertyFile String
	 * @return Properties
	 */
	public Properties getProperties( String propertyFile ) {
		Properties properties;
		String systemPropertyFileName = System.getProperty("PropertyFile");
		
		// An explicit file name wins over the PropertyFile system property, which wins over
		// twineball.properties on the classpath.
		if (propertyFile != null)
			properties = getPropertiesFromFile( propertyFile );
		else if (systemPropertyFileName != null)
			properties = getPropertiesFromFile( systemPropertyFileName );
		else
			properties = getPropertiesFromClasspath();
		
		return properties;
	}

	/**
	 * Get the property file from twineball.properties if the name is not passed in.
	 * 
	 * @return Properties
	 */
	private Properties getPropertiesFromClasspath() {
		Properties properties;
		try {				
			properties = new Properties();
			
			//NOTE: A file called twineball.properties must exist in the classpath 
			// This can be overridden by specifying a file name on the command line.
			//
			ResourceBundle bundle = ResourceBundle.getBundle("twineball");
		 
			// Bundle entries are copied into a plain Properties so callers get the same type
			// whichever source was used.
			Enumeration propertyIterator = bundle.getKeys();
	 		
			while (propertyIterator.hasMoreElements()) {			
			
				String propertyName = (String)propertyIterator.nextElement();
				String value 		= bundle.getString(propertyName);
		
				properties.put(propertyName, value);
			 
			}

		} catch ( MissingResourceException e ) {
			// Only a missing classpath bundle falls back to the defaults; a named file that cannot
			// be read does not.
			System.err.println("No property file name passed in, could not find TwineBall.properties: Using defaults.");
			properties = getDefaultProperties();
		}
		
		return properties;
	}
	/**
	 * Get the properties from the file named by the PropertyFile system property,
	 * or else from twineball.properties on the classpath.
	 * 
	 * @return Properties
	 */
	public Properties getProperties( ) {
			return getProperties(null);
	}
	
	/**
	 * Supply a default set of properties to use in case the property file is
	 * missing.
	 * 
	 * @return Properties
	 */
	private Properties getDefaultProperties() {
		Properties properties = new Properties();

		// Set Default property values.
		//
		properties.setProperty("database.driver", "org.apache.derby.jdbc.EmbeddedDriver");		
		properties.setProperty("enable.tracing", "true");		
		properties.setProperty("database.url", "jdbc:derby:twine;create=true");		

		return properties;
	}
	/**
	 * Get the properties from the specified file.
	 * 
	 * @param fileName String
	 * @return Properties
	 */
	private Properties getPropertiesFromFile( String fileName ) {
			Properties properties = new Properties();

			// A missing or unreadable named file does not fall back to the defaults, so a later
			// lookup of database.driver fails as a missing required property.
			try {
				File propertyFile = new File( fileName );
				FileInputStream in = new FileInputStream( propertyFile );
				try {
					properties.load(in);
				} finally {
					// Closed in finally so the stream is released even when load throws.
					in.close();
				}

			} catch (IOException e) {
				// If the file cannot be read, an empty property set is returned.
			}
			
			return properties;
		}

}
