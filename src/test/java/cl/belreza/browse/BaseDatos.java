package cl.belreza.browse;

import cl.belreza.browse.conexion.Conexion;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Lets the tests clear and fill their own tables through the same "jndi_siseval" binding.
 */
public final class BaseDatos {

    private BaseDatos() {
    }

    public static void ejecutar(String sql, Object... valores) throws SQLException {
        try (Connection conn = new Conexion().connect("jndi_siseval");
             PreparedStatement stmt = conn.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                stmt.setObject(i + 1, valores[i]);
            }
            stmt.executeUpdate();
        }
    }
}
