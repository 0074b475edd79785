/*
 * Adapts CargoBrowseDao to the IBrowse contract. Each method builds a fresh DAO and returns its
 * result unchanged, so the class keeps no state and any SQLException reaches the caller.
 */
package cl.belreza.browse.impl;

import cl.belreza.browse.dao.CargoBrowseDao;
import cl.belreza.browse.interfaces.IBrowse;
import cl.belreza.browse.to.CargoBrowseTo;

import java.sql.SQLException;
import java.util.ArrayList;

public class BrowseCargoImpl implements IBrowse {

    /**
     * The return type narrows IBrowse's Object to CargoBrowseTo, so callers of this class need no
     * cast.
     */
    @Override
    public CargoBrowseTo obtenerPorId(int id) throws SQLException {
        CargoBrowseDao cargoDao = new CargoBrowseDao();
        return cargoDao.obtenerPorId(id);
    }

    @Override
    public ArrayList<CargoBrowseTo> obtenerTodos() throws SQLException {
        CargoBrowseDao cargoDao = new CargoBrowseDao();
        return cargoDao.obtenerTodos();
    }

    @Override
    public ArrayList<CargoBrowseTo> obtenerPorParametro(String parametro, String valor) throws SQLException {
        CargoBrowseDao cargoDao = new CargoBrowseDao();
        return cargoDao.obtenerPorParametro(parametro,valor);
    }
}
