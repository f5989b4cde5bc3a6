package com.ibm.wbia.TwineBall.Server;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * 
 * TwineBallServer is responsible for registering TwineBallConnection objects.
 * 
 */
public class TwineBallServer extends UnicastRemoteObject implements TwineBallServerInterface {

	/**
	 * These fields are static and shared, so each new TwineBallServer replaces the properties
	 * every connection is later built with.
	 */
	private static Properties properties;
	private static int clientCounter;
	private static Registry registry;

	private final static String serverName = "TwineBallServer";
	private final static int defaultPort = 2112;
	private static boolean databaseChecked = false;

	/**
	 * TwineBallServer constructor.
	 * 
	 * @param properties Properties
	 */
	public TwineBallServer(Properties properties) throws RemoteException {
		super();
		TwineBallServer.properties = properties;

	}

	/**
	 * Connect to the database.
	 * 
	 * @param login      java.lang.String
	 * @param password   java.lang.String
	 * @param schemaName java.lang.String
	 */
	public synchronized TwineBallInterface connect(String login, String password, String schemaName)
			throws TwineBallException, RemoteException {
		// Synchronized, so each connection gets a distinct number; main resets the counter to 0,
		// so the first client is #1.
		clientCounter++;

		// Create a TwineBall connection
		//
		TwineBallInterface server = new TwineBallConnection(clientCounter, properties);
		// Connect runs before export, so a failed login throws without leaving an exported remote
		// object behind.
		server.connect(login, password, schemaName);

		// Create a remote object we can communicate with.
		//
		UnicastRemoteObject.exportObject(server);

		System.out.println("User " + login + " connected to server #" + clientCounter);

		return server;

	}

	/**
	 * hostName.
	 * 
	 * @return java.lang.String
	 */
	private static String hostName() {
		String hostName;

		try {
			hostName = InetAddress.getLocalHost().getHostName();

		} catch (Exception e) {
			hostName = "localhost";
		}

		return hostName;
	}

	/**
	 * defaultURL.
	 * 
	 * @return java.lang.String
	 */
	public static String defaultURL() {
		// For example, host db1 gives //db1:2112/TwineBallServer.
		return "//" + hostName() + ":" + defaultPort + "/" + serverName;
	}

	/**
	 * portNumber.
	 * 
	 * @return int
	 */
	private static int portNumber(String URL) {
		// Delimiters are returned as tokens so a colon can be told from a slash. For example,
		// //db1:3000/TwineBallServer gives 3000, and //db1/TwineBallServer gives 2112.
		// Integer.decode also accepts 0x hex and throws NumberFormatException on a non-number.
		StringTokenizer stream = new StringTokenizer(URL, ":/", true);

		while (stream.hasMoreTokens()) {
			String token = stream.nextToken();

			if (token.equals(":")) {

				if (stream.hasMoreTokens()) {
					token = stream.nextToken();
					// the colon of a scheme such as rmi: is followed by slashes, not by the port
					if (!token.equals("/"))
						return Integer.decode(token).intValue();
				}

			}

		}

		return defaultPort;
	}

	/**
	 * Create a server.
	 * 
	 * @exception java.rmi.RemoteException
	 * @exception java.net.MalformedURLException
	 */
	private static void createServer() throws RemoteException, MalformedURLException {
		String URL;
		URL = getProperty("server.name");

		if (URL == null)
			URL = defaultURL();

		System.out.println("Creating server on URL " + URL);

		// The registry is created on the port taken from the URL, so the bound name and the
		// registry always share a port.
		int port = portNumber(URL);

		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}

		System.out.println("Creating RMI registry on port " + port);
		// Throws RemoteException if the port cannot be used, which ends main with exit status 1.
		registry = LocateRegistry.createRegistry(port);

		System.out.println("Creating Server " + URL);
		TwineBallServer factory = new TwineBallServer(properties);

		System.out.println("Binding to Server " + URL);
		// Rebind replaces any object already bound under this name.
		Naming.rebind(URL, factory);
		System.out.println("Server " + URL + " has been registered.");

		return;
	}

	/**
	 * Load the JDBC driver.
	 * 
	 * @throws ClassNotFoundException Thrown if any error occurs loading the
	 * database driver.
	 */
	private static void loadDatabaseDriver( )
		throws TwineBallException, ClassNotFoundException {
		String className = getRequiredProperty("database.driver");

		System.out.println("Loading JDBC driver: " + className);
		Class.forName(className);

		System.out.println("Successfully loaded JDBC driver: " + className);

	}

	/**
	 * Get the specified property.
	 * 
	 * @param propName java.lang.String
	 * @return java.lang.String
	 */
	private static String getProperty(String propName) {
		return properties.getProperty(propName);
	}

	/**
	 * Get the specified required property.
	 * 
	 * @param propName java.lang.String
	 * @return java.lang.String
	 *
	 * @throws TwineBallException Thrown if the property is missing.
	 */
	private static String getRequiredProperty(String propName) throws TwineBallException {
		String property = getProperty(propName);

		if (property == null) {
			throw new TwineBallException("Required property value '" + propName + "' + missing from property file.");
		}

		return property;
	}

	/**
	 * Main for TwineBallServer
	 * 
	 */
	public static void main(String[] args) {

		try {
			TwineBallProperties twineBallProperties = new TwineBallProperties();

			// Get properties.
			//
			if (args.length > 0) {
				// Only the first argument is used, as the property file path.
				properties = twineBallProperties.getProperties(args[0]); // argument is the property file
			} else
				properties = twineBallProperties.getProperties();

			// The driver is loaded and the database created before the server is bound, so no
			// client can connect before the tables exist.
			loadDatabaseDriver();

			DatabaseCreation database = new DatabaseCreation();

			// Create the database and/or tables as required
			//
			database.createDatabase(properties);

			databaseChecked = true;
			clientCounter = 0;

			createServer();

		} catch (Exception ex) {
			// Any startup failure exits with status 1.
			ex.printStackTrace();
			System.out.println(ex.getMessage());
			System.exit(1);
		}

	} // main

} // TwineBallServer
