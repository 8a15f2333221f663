// Stand-in for the licence manager's plug-in interface, implemented by license.utils.ModuleProvider.
package com.elitecore.licensing.license.provider;

import java.sql.Connection;
import java.sql.SQLException;

public interface IModuleProvider {
	String[] getModuleList();

	String getLicenseFilePath();

	Connection getDBConnection();

	void releaseConnection(Connection con) throws SQLException;

	long getRepeatInterval();
}
