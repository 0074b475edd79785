/*
 * Exposes UnidadBrowseDao through IBrowse. Each method makes a new DAO instance, hands it the
 * arguments and returns its result unchanged, keeping no fields and letting SQLException
 * propagate.
 */
package cl.belreza.browse.impl;

import cl.belreza.browse.dao.UnidadBrowseDao;
import cl.belreza.browse.interfaces.IBrowse;
import cl.belreza.browse.to.UnidadBrowseTo;

import java.sql.SQLException;
import java.util.ArrayList;

public class BrowseUnidadImpl implements IBrowse{

    @Override
    public UnidadBrowseTo obtenerPorId(int id) throws SQLException {
        UnidadBrowseDao unidadDao = new UnidadBrowseDao();
        return unidadDao.obtenerPorId(id);
    }

    /**
     * The list return type narrows IBrowse's Object, so callers can iterate UnidadBrowseTo items
     * without casting.
     */
    @Override
    public ArrayList<UnidadBrowseTo> obtenerTodos() throws SQLException {
        UnidadBrowseDao unidadDao = new UnidadBrowseDao();
        return unidadDao.obtenerTodos();
    }

    @Override
    public ArrayList<UnidadBrowseTo> obtenerPorParametro(String parametro, String valor) throws SQLException {
        UnidadBrowseDao unidadDao = new UnidadBrowseDao();
        return unidadDao.obtenerPorParametro(parametro,valor);
    }
}
