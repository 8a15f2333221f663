// Stand-in for the licence manager's database helper: counts stored licences on the registered provider's connection.
package com.elitecore.licensing.license.server;

import com.elitecore.licensing.license.provider.IModuleProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class LicenseDBHelper {

	private static IModuleProvider moduleProvider;

	public static void setModuleProvider(IModuleProvider provider) {
		moduleProvider = provider;
	}

	public int getLicenseCount(String licenseType, String moduleName) throws SQLException {
		Connection con = moduleProvider.getDBConnection();
		try (PreparedStatement ps = con.prepareStatement("SELECT COUNT(*) FROM LICENSE WHERE LICENSE_TYPE = ? AND MODULE_NAME = ?")) {
			ps.setString(1, licenseType);
			ps.setString(2, moduleName);
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getInt(1);
		} finally {
			moduleProvider.releaseConnection(con);
		}
	}
}
