/*
 * Checks BrowseUsuarioImpl against two USUARIOS rows reloaded before every test. It covers the
 * lookup by code, a blank result for an absent code, the full list, and filtering by a column
 * name.
 */
package cl.belreza.browse;

import cl.belreza.browse.impl.BrowseUsuarioImpl;
import cl.belreza.browse.to.UsuarioBrowseTo;
import org.junit.Before;
import org.junit.Test;

import java.sql.SQLException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class UsuarioBrowseTest {

    @Before
    public void cargarFilas() throws Exception {
        // Clearing first keeps the size assertions at exactly two users.
        BaseDatos.ejecutar("DELETE FROM USUARIOS");
        String insert = "INSERT INTO USUARIOS (UsuCod, UsuNom) VALUES (?, ?)";
        BaseDatos.ejecutar(insert, 7, "ana");
        BaseDatos.ejecutar(insert, 8, "pedro");
    }

    @Test
    public void obtienePorCodigoYEnBlancoSiNoExiste() throws Exception {
        BrowseUsuarioImpl browse = new BrowseUsuarioImpl();
        UsuarioBrowseTo usuario = browse.obtenerPorId(8);
        assertEquals(8, usuario.getId());
        assertEquals("pedro", usuario.getTitulo());
        // Code 99 is absent, so the object returned has a null title instead of being null.
        assertNull(browse.obtenerPorId(99).getTitulo());
    }

    @Test
    public void obtieneTodosYFiltraPorColumna() throws Exception {
        BrowseUsuarioImpl browse = new BrowseUsuarioImpl();
        List<UsuarioBrowseTo> todos = browse.obtenerTodos();
        assertEquals(2, todos.size());
        assertEquals("ana", todos.get(0).getTitulo());

        // Only user 8 is named pedro.
        List<UsuarioBrowseTo> filtrados = browse.obtenerPorParametro("UsuNom", "pedro");
        assertEquals(1, filtrados.size());
        assertEquals(8, filtrados.get(0).getId());
        // The spaces and '=' make the name fail, so the result is empty rather than both users.
        assertTrue(browse.obtenerPorParametro("1=1 OR UsuNom", "pedro").isEmpty());
        // Passes as a plain name but is no column of USUARIOS, so the query throws SQLException.
        assertThrows(SQLException.class, () -> browse.obtenerPorParametro("Inexistente", "1"));
    }
}
