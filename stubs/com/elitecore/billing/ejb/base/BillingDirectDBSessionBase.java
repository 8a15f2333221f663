// Stand-in for the billing server's direct database session: opens the JDBC URL in the system property billing.db.url.
package com.elitecore.billing.ejb.base;

import com.elitecore.billing.utils.ResultObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BillingDirectDBSessionBase {

	public Connection getDBConnection() {
		try {
			return DriverManager.getConnection(System.getProperty("billing.db.url"));
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public void releaseConnection(Connection con) throws SQLException {
		con.close();
	}

	/** Answers code 0 with the count that the query gives, or code 1 and no object when it fails. */
	public ResultObject count(String sql, Object... params) {
		try (Connection con = getDBConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ResultSet rs = ps.executeQuery();
			rs.next();
			return new ResultObject(0, rs.getInt(1));
		} catch (Exception e) {
			return new ResultObject(1, null);
		}
	}
}
