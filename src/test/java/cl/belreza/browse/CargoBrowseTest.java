/*
 * Checks BrowseCargoImpl and CargoBrowseDao against PECARGOS. Before each test the table is
 * emptied and refilled with the same four cargos, so every test sees identical data whatever the
 * run order. codigos reduces a result list to its codes, so each order can be checked with one
 * List.of comparison.
 */
package cl.belreza.browse;

import cl.belreza.browse.dao.CargoBrowseDao;
import cl.belreza.browse.impl.BrowseCargoImpl;
import cl.belreza.browse.to.CargoBrowseTo;
import org.junit.Before;
import org.junit.Test;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class CargoBrowseTest {

    @Before
    public void cargarFilas() throws Exception {
        BaseDatos.ejecutar("DELETE FROM PECARGOS");
        String insert = "INSERT INTO PECARGOS (Pl_CodCar, Pl_DesCar, Pl_IndEsc) VALUES (?, ?, ?)";
        BaseDatos.ejecutar(insert, 1, "Tecnico", "S");
        BaseDatos.ejecutar(insert, 2, "Auxiliar", "N");
        BaseDatos.ejecutar(insert, 3, "Director", "S");
        // Cargo 4 has no Pl_IndEsc. It still appears in obtenerTodos, but it belongs to neither
        // the S nor the N split.
        BaseDatos.ejecutar(insert, 4, "Profesional", null);
    }

    private static List<Integer> codigos(List<CargoBrowseTo> cargos) {
        List<Integer> codigos = new ArrayList<Integer>();
        for (CargoBrowseTo cargo : cargos) {
            codigos.add(cargo.getPlCodCar());
        }
        return codigos;
    }

    @Test
    public void obtienePorCodigoYEnBlancoSiNoExiste() throws Exception {
        BrowseCargoImpl browse = new BrowseCargoImpl();
        CargoBrowseTo cargo = browse.obtenerPorId(3);
        assertEquals(3, cargo.getPlCodCar());
        assertEquals("Director", cargo.getPlDesCar());
        assertEquals("S", cargo.getPlIndEsc());

        CargoBrowseTo ausente = browse.obtenerPorId(99);
        assertEquals(0, ausente.getPlCodCar());
        assertNull(ausente.getPlDesCar());
    }

    @Test
    public void obtieneTodosOrdenadosPorDescripcion() throws Exception {
        // Sorted by description: Auxiliar 2, Director 3, Profesional 4, Tecnico 1.
        assertEquals(List.of(2, 3, 4, 1), codigos(new BrowseCargoImpl().obtenerTodos()));
    }

    @Test
    public void filtraPorColumnaYRechazaNombresQueNoSonColumnas() throws Exception {
        BrowseCargoImpl browse = new BrowseCargoImpl();
        // Pl_IndEsc S matches cargos 1 Tecnico and 3 Director, expected here as Director first.
        assertEquals(List.of(3, 1), codigos(browse.obtenerPorParametro("Pl_IndEsc", "S")));
        // The text contains spaces and '=', so it gives an empty list rather than every row.
        assertTrue(browse.obtenerPorParametro("1=1 OR Pl_IndEsc", "S").isEmpty());
        // Passes as a plain name but names no column, so the database error surfaces as
        // SQLException.
        assertThrows(SQLException.class, () -> browse.obtenerPorParametro("Inexistente", "1"));
        assertTrue(browse.obtenerPorParametro(null, "S").isEmpty());
    }

    @Test
    public void separaCargosConYSinEscalafon() throws Exception {
        CargoBrowseDao dao = new CargoBrowseDao();
        assertEquals(List.of(3, 1), codigos(dao.obtenerConEscalafon()));
        // Only cargo 2 is stored with N; cargo 4's null keeps it out of this list too.
        assertEquals(List.of(2), codigos(dao.obtenerSinEscalafon()));
    }
}
