/*
 * Checks BrowseUnidadImpl against three PLUNILAB rows reloaded before every test. It covers the
 * lookup by code, including the active flag and institution code, the full list ordered by code,
 * and filtering by a column.
 */
package cl.belreza.browse;

import cl.belreza.browse.impl.BrowseUnidadImpl;
import cl.belreza.browse.to.UnidadBrowseTo;
import org.junit.Before;
import org.junit.Test;

import java.sql.SQLException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class UnidadBrowseTest {

    @Before
    public void cargarFilas() throws Exception {
        BaseDatos.ejecutar("DELETE FROM PLUNILAB");
        String insert = "INSERT INTO PLUNILAB (Pl_UndCod, Pl_UndDes, Pl_UndEst) VALUES (?, ?, ?)";
        // Inserted as 300, 100, 200, so the ordered list shows more than insertion order; 100
        // Personal is the only inactive unit.
        BaseDatos.ejecutar(insert, 300, "Finanzas", 1);
        BaseDatos.ejecutar(insert, 100, "Personal", 0);
        BaseDatos.ejecutar(insert, 200, "Informatica", 1);
    }

    @Test
    public void obtienePorCodigoConActivoEInstitucion() throws Exception {
        BrowseUnidadImpl browse = new BrowseUnidadImpl();
        UnidadBrowseTo unidad = browse.obtenerPorId(300);
        assertEquals(300, unidad.getId());
        assertEquals("Finanzas", unidad.getTitulo());
        assertEquals(1, unidad.getActivo());
        // The insert sets no institution, so the 1000 comes from outside these three rows.
        assertEquals(1000, unidad.getIdInstitucion());
        // An absent code still gives an object, whose title is null.
        assertNull(browse.obtenerPorId(99).getTitulo());
    }

    @Test
    public void obtieneTodosOrdenadosPorCodigoYFiltraPorColumna() throws Exception {
        BrowseUnidadImpl browse = new BrowseUnidadImpl();
        List<UnidadBrowseTo> todos = browse.obtenerTodos();
        assertEquals(3, todos.size());
        assertEquals(100, todos.get(0).getId());
        assertEquals(200, todos.get(1).getId());
        assertEquals(300, todos.get(2).getId());

        // Pl_UndEst 1 matches 300 Finanzas and 200 Informatica. Finanzas is expected first
        // although its code is higher, so this list is not ordered by code.
        List<UnidadBrowseTo> activas = browse.obtenerPorParametro("Pl_UndEst", "1");
        assertEquals(2, activas.size());
        assertEquals("Finanzas", activas.get(0).getTitulo());
        // Spaces and '=' make this name fail, so the result is empty rather than every row.
        assertTrue(browse.obtenerPorParametro("1=1 OR Pl_UndEst", "1").isEmpty());
        assertThrows(SQLException.class, () -> browse.obtenerPorParametro("Inexistente", "1"));
    }
}
