/*
 * Wraps GradoBrowseDao behind IBrowse. Every method constructs its own DAO, forwards the arguments
 * and returns the DAO result as is, so calls are independent and any SQLException propagates.
 */
package cl.belreza.browse.impl;

import cl.belreza.browse.dao.GradoBrowseDao;
import cl.belreza.browse.interfaces.IBrowse;
import cl.belreza.browse.to.GradoBrowseTo;

import java.sql.SQLException;
import java.util.ArrayList;

public class BrowseGradoImpl implements IBrowse {

    /**
     * The id is forwarded without validation, so zero or negative values reach the DAO as given.
     */
    @Override
    public GradoBrowseTo obtenerPorId(int id) throws SQLException {
        GradoBrowseDao gradoDao = new GradoBrowseDao();
        return gradoDao.obtenerPorId(id);
    }

    @Override
    public ArrayList<GradoBrowseTo> obtenerTodos() throws SQLException {
        GradoBrowseDao gradoDao = new GradoBrowseDao();
        return gradoDao.obtenerTodos();
    }

    @Override
    public ArrayList<GradoBrowseTo> obtenerPorParametro(String parametro, String valor) throws SQLException {
        GradoBrowseDao gradoDao = new GradoBrowseDao();
        return gradoDao.obtenerPorParametro(parametro,valor);
    }
}
