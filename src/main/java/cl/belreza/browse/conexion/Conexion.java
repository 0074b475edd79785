package cl.belreza.browse.conexion;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Opens connections from the javax.sql.DataSource that the container binds under a JNDI name.
 */
public class Conexion {

    public Connection connect(String jndiName) throws SQLException {
        try {
            DataSource dataSource = (DataSource) new InitialContext().lookup(jndiName);
            return dataSource.getConnection();
        } catch (NamingException e) {
            throw new SQLException("JNDI name not found: " + jndiName, e);
        }
    }
}
