/*
 * Checks BrowseEscalafonImpl against three DGESCALAFONES rows reloaded before every test. It
 * covers lookup by code, the full list ordered by code, and filtering by a column name. Unlike the
 * other browses' tests, it expects a missing code to give null rather than a blank object.
 */
package cl.belreza.browse;

import cl.belreza.browse.impl.BrowseEscalafonImpl;
import cl.belreza.browse.to.EscalafonBrowseTo;
import org.junit.Before;
import org.junit.Test;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

public class EscalafonBrowseTest {

    @Before
    public void cargarFilas() throws Exception {
        BaseDatos.ejecutar("DELETE FROM DGESCALAFONES");
        String insert = "INSERT INTO DGESCALAFONES (Pl_CodEsc, Pl_DesEsc, DgEstCod) VALUES (?, ?, ?)";
        // Inserted as 20, 10, 30, so the ordered assertion shows more than insertion order.
        BaseDatos.ejecutar(insert, 20, "Profesionales", 2);
        BaseDatos.ejecutar(insert, 10, "Directivos", 1);
        BaseDatos.ejecutar(insert, 30, "Administrativos", 2);
    }

    private static List<Integer> codigos(List<EscalafonBrowseTo> escalafones) {
        List<Integer> codigos = new ArrayList<Integer>();
        for (EscalafonBrowseTo escalafon : escalafones) {
            codigos.add(escalafon.getPlCodEsc());
        }
        return codigos;
    }

    @Test
    public void obtienePorCodigoYNuloSiNoExiste() throws Exception {
        BrowseEscalafonImpl browse = new BrowseEscalafonImpl();
        EscalafonBrowseTo escalafon = browse.obtenerPorId(20);
        assertEquals(20, escalafon.getPlCodEsc());
        assertEquals("Profesionales", escalafon.getPlDescEsc());
        assertEquals(2, escalafon.getDgEstCod());
        // An absent code returns null here, not an object with empty fields.
        assertNull(browse.obtenerPorId(99));
    }

    @Test
    public void obtieneTodosOrdenadosPorCodigo() throws Exception {
        assertEquals(List.of(10, 20, 30), codigos(new BrowseEscalafonImpl().obtenerTodos()));
    }

    /**
     * The result of obtenerPorParametro is cast to List<EscalafonBrowseTo>, an unchecked cast that
     * this annotation silences.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void filtraPorColumnaYRechazaNombresQueNoSonColumnas() throws Exception {
        BrowseEscalafonImpl browse = new BrowseEscalafonImpl();
        List<EscalafonBrowseTo> porEstamento = (List<EscalafonBrowseTo>) browse.obtenerPorParametro("DgEstCod", "2");
        // DgEstCod 2 matches escalafones 20 and 30 but not 10, whose DgEstCod is 1.
        assertEquals(List.of(20, 30), codigos(porEstamento));
        // List equality ignores the implementation, so any empty list returned matches List.of().
        assertEquals(List.of(), browse.obtenerPorParametro("1=1 OR DgEstCod", "2"));
        // Passes as a plain name but is not a column, so the database raises SQLException.
        assertThrows(SQLException.class, () -> browse.obtenerPorParametro("Inexistente", "1"));
    }
}
