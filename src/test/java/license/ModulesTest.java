/*
 * Checks the three licence modules and the provider against an in-memory H2 billing database
 * seeded from stubs/billing.sql. Expected values are recomputed with SQL on that database rather
 * than hard-coded, so the assertions follow the seed data. Before every test, setup points the
 * billing session at the database and registers one shared provider with LicenseDBHelper. Teardown
 * restores the static provisioning type that one test changes.
 */
package license;

import com.elitecore.licensing.license.server.LicenseDBHelper;
import com.elitecore.licensing.license.server.module.IModule;
import license.utils.ModuleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.*;

public class ModulesTest {

	/**
	 * H2 runs the INIT script each time a connection opens, so every connection sees the seeded
	 * tables.
	 */
	private static final String BILLING_DB = "jdbc:h2:mem:billing;INIT=RUNSCRIPT FROM 'stubs/billing.sql'";
	private final ModuleProvider provider = new ModuleProvider();

	@Before
	public void registerProvider() {
		// The last test overrides this property and nothing resets it there, so it is set again
		// before every test.
		System.setProperty("billing.db.url", BILLING_DB);
		LicenseDBHelper.setModuleProvider(provider);
	}

	@After
	public void resetProvisioningType() {
		// The field is static, so without this a later test would see the type left by the
		// provisioning test.
		ProvisioningImpl.m_strProvisioningRequestPerHour = "BHPA";
	}

	/** Counts rows of the seeded billing database, so the expected values follow stubs/billing.sql. */
	private static int count(String sql) throws Exception {
		try (Connection con = DriverManager.getConnection(BILLING_DB); ResultSet rs = con.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void systemReportsNodeLicencesOfSystemOnly() throws Exception {
		IModule system = new SystemImpl();
		// The int is boxed to Integer, so this passes only if MAX_NODE comes back as an Integer.
		assertEquals(count("SELECT COUNT(*) FROM LICENSE WHERE LICENSE_TYPE = 'NODE' AND MODULE_NAME = 'System'"), system.getActualData("MAX_NODE"));
		assertEquals("NIL", system.getActualData("MODULES"));
		assertEquals("NIL", system.getActualData("LICENSE_NUMBER"));
		assertEquals(new HashSet<>(Arrays.asList("NODE", "EXPIRY_DATE", "MAX_NODE", "MODULES", "LICENSE_NUMBER")), system.getSupportedLicenseList().keySet());
	}

	@Test
	public void billingReportsCustomerCount() throws Exception {
		IModule billing = new BillingImpl();
		assertEquals(count("SELECT COUNT(*) FROM CUSTOMER"), billing.getActualData("MAX_CUSTOMERS"));
		assertEquals(new HashSet<>(Arrays.asList("MAX_CUSTOMERS")), billing.getSupportedLicenseList().keySet());
	}

	@Test
	public void provisioningReportsRequestsOfLastHourUnderConfiguredType() throws Exception {
		int expected = count("SELECT COUNT(*) FROM PROVISIONING_REQUEST WHERE REQUEST_TIME > DATEADD(HOUR, -1, LOCALTIMESTAMP)");
		IModule provisioning = new ProvisioningImpl();
		assertEquals(expected, provisioning.getActualData("BHPA"));
		// The module is expected to read the type name at call time, answering under the new key
		// and giving null for the old one.
		ProvisioningImpl.m_strProvisioningRequestPerHour = "REQUESTS";
		assertEquals(new HashSet<>(Arrays.asList("REQUESTS")), provisioning.getSupportedLicenseList().keySet());
		assertEquals(expected, provisioning.getActualData("REQUESTS"));
		assertNull(provisioning.getActualData("BHPA"));
	}

	@Test
	public void providerLendsBillingConnectionAndNamesFileAndInterval() throws Exception {
		Connection con = provider.getDBConnection();
		ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM CUSTOMER");
		assertTrue(rs.next());
		provider.releaseConnection(con);
		assertTrue(con.isClosed());
		assertEquals("/opt/license/billing/", provider.getLicenseFilePath());
		// 600000 ms is ten minutes.
		assertEquals(600000L, provider.getRepeatInterval());
	}

	@Test
	public void unservedTypesAndMissingTablesGiveNull() {
		IModule[] modules = {new SystemImpl(), new BillingImpl(), new ProvisioningImpl()};
		for (IModule module : modules) {
			assertNull(module.getActualData("UNKNOWN"));
			assertNull(module.getActualData(null));
		}
		// An empty in-memory database has none of the tables, so every query fails and each module
		// must give null rather than throw.
		System.setProperty("billing.db.url", "jdbc:h2:mem:empty");
		assertNull(modules[0].getActualData("MAX_NODE"));
		assertNull(modules[1].getActualData("MAX_CUSTOMERS"));
		assertNull(modules[2].getActualData("BHPA"));
	}
}
