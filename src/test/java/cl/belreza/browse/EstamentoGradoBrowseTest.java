/*
 * Runs the same four checks on BrowseEstamentoImpl and BrowseGradoImpl: lookup by code, blank
 * result for an absent code, full list, and filter by column. Both are loaded with the same two
 * rows, so both browses are expected to return identical codes and titles.
 */
package cl.belreza.browse;

import cl.belreza.browse.impl.BrowseEstamentoImpl;
import cl.belreza.browse.impl.BrowseGradoImpl;
import cl.belreza.browse.to.EstamentoBrowseTo;
import cl.belreza.browse.to.GradoBrowseTo;
import org.junit.Before;
import org.junit.Test;

import java.sql.SQLException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Estamentos and grados, both read from DGESTAMENTOS.
 */
public class EstamentoGradoBrowseTest {

    /**
     * Reloads both rows before every test, so each test starts from codes 1 and 2 only.
     */
    @Before
    public void cargarFilas() throws Exception {
        BaseDatos.ejecutar("DELETE FROM DGESTAMENTOS");
        String insert = "INSERT INTO DGESTAMENTOS (DgEstCod, DgEstDsc) VALUES (?, ?)";
        BaseDatos.ejecutar(insert, 1, "Directivo");
        BaseDatos.ejecutar(insert, 2, "Profesional");
    }

    @Test
    public void estamentoPorCodigoYEnBlancoSiNoExiste() throws Exception {
        BrowseEstamentoImpl browse = new BrowseEstamentoImpl();
        EstamentoBrowseTo estamento = browse.obtenerPorId(2);
        assertEquals(2, estamento.getId());
        assertEquals("Profesional", estamento.getTitulo());
        // Calling getTitulo directly also asserts that an absent code gives an object, not null.
        assertNull(browse.obtenerPorId(99).getTitulo());
    }

    @Test
    public void estamentosTodosYPorColumna() throws Exception {
        BrowseEstamentoImpl browse = new BrowseEstamentoImpl();
        List<EstamentoBrowseTo> todos = browse.obtenerTodos();
        assertEquals(2, todos.size());
        // Two rows in total, with code 1 Directivo first.
        assertEquals("Directivo", todos.get(0).getTitulo());

        // Filters on the description column; only code 2 matches Profesional.
        List<EstamentoBrowseTo> filtrados = browse.obtenerPorParametro("DgEstDsc", "Profesional");
        assertEquals(1, filtrados.size());
        assertEquals(2, filtrados.get(0).getId());
        // The spaces and '=' make this name fail, giving an empty list instead of both rows.
        assertTrue(browse.obtenerPorParametro("1=1 OR DgEstDsc", "Profesional").isEmpty());
        // Looks like a column name but is not one, so the query fails with SQLException.
        assertThrows(SQLException.class, () -> browse.obtenerPorParametro("Inexistente", "1"));
    }

    @Test
    public void gradoPorCodigoYEnBlancoSiNoExiste() throws Exception {
        BrowseGradoImpl browse = new BrowseGradoImpl();
        // Grados are read from the same rows, so code 2 also gives Profesional here.
        GradoBrowseTo grado = browse.obtenerPorId(2);
        assertEquals(2, grado.getId());
        assertEquals("Profesional", grado.getTitulo());
        assertNull(browse.obtenerPorId(99).getTitulo());
    }

    @Test
    public void gradosTodosYPorColumna() throws Exception {
        BrowseGradoImpl browse = new BrowseGradoImpl();
        List<GradoBrowseTo> todos = browse.obtenerTodos();
        assertEquals(2, todos.size());
        assertEquals("Directivo", todos.get(0).getTitulo());

        List<GradoBrowseTo> filtrados = browse.obtenerPorParametro("DgEstDsc", "Profesional");
        assertEquals(1, filtrados.size());
        assertEquals(2, filtrados.get(0).getId());
        // Same rejection as for estamentos: the result is empty, not every row.
        assertTrue(browse.obtenerPorParametro("1=1 OR DgEstDsc", "Profesional").isEmpty());
        assertThrows(SQLException.class, () -> browse.obtenerPorParametro("Inexistente", "1"));
    }
}
