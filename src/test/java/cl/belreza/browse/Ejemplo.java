/*
 * Prints each browse's full list to standard output, with a header per browse and one indented
 * line per row. The six Impl classes run in a fixed sequence, each from a fresh instance. An
 * SQLException from any browse propagates out of main and skips the sections after it.
 */
package cl.belreza.browse;

import cl.belreza.browse.impl.BrowseCargoImpl;
import cl.belreza.browse.impl.BrowseEscalafonImpl;
import cl.belreza.browse.impl.BrowseEstamentoImpl;
import cl.belreza.browse.impl.BrowseGradoImpl;
import cl.belreza.browse.impl.BrowseUnidadImpl;
import cl.belreza.browse.impl.BrowseUsuarioImpl;
import cl.belreza.browse.to.CargoBrowseTo;
import cl.belreza.browse.to.EscalafonBrowseTo;
import cl.belreza.browse.to.EstamentoBrowseTo;
import cl.belreza.browse.to.GradoBrowseTo;
import cl.belreza.browse.to.UnidadBrowseTo;
import cl.belreza.browse.to.UsuarioBrowseTo;

import java.sql.SQLException;

/**
 * Example: lists every browse through its obtenerTodos(), as an application would.
 */
public class Ejemplo {

    public static void main(String[] args) throws SQLException {
        System.out.println("Cargos:");
        for (CargoBrowseTo c : new BrowseCargoImpl().obtenerTodos()) {
            // String concatenation prints a null Pl_IndEsc, like cargo 4 in CargoBrowseTest, as
            // the text null.
            System.out.println("  " + c.getPlCodCar() + " " + c.getPlDesCar() + " " + c.getPlIndEsc());
        }
        System.out.println("Escalafones:");
        for (EscalafonBrowseTo e : new BrowseEscalafonImpl().obtenerTodos()) {
            System.out.println("  " + e.getPlCodEsc() + " " + e.getPlDescEsc() + " " + e.getDgEstCod());
        }
        System.out.println("Estamentos:");
        for (EstamentoBrowseTo e : new BrowseEstamentoImpl().obtenerTodos()) {
            // A null titulo is likewise printed as null.
            System.out.println("  " + e.getId() + " " + e.getTitulo());
        }
        System.out.println("Grados:");
        for (GradoBrowseTo g : new BrowseGradoImpl().obtenerTodos()) {
            System.out.println("  " + g.getId() + " " + g.getTitulo());
        }
        System.out.println("Unidades:");
        for (UnidadBrowseTo u : new BrowseUnidadImpl().obtenerTodos()) {
            // With the UnidadBrowseTest rows, unit 300 would print as "  300 Finanzas activo=1
            // institucion=1000".
            System.out.println("  " + u.getId() + " " + u.getTitulo() + " activo=" + u.getActivo()
                    + " institucion=" + u.getIdInstitucion());
        }
        System.out.println("Usuarios:");
        for (UsuarioBrowseTo u : new BrowseUsuarioImpl().obtenerTodos()) {
            System.out.println("  " + u.getId() + " " + u.getTitulo());
        }
    }
}
