/*
 * Delegates IBrowse lookups to EscalafonBrowseDao, creating a new DAO on every call and passing
 * its result and any SQLException straight through. No field is shared between calls.
 */
package cl.belreza.browse.impl;

import cl.belreza.browse.dao.EscalafonBrowseDao;
import cl.belreza.browse.interfaces.IBrowse;
import cl.belreza.browse.to.EscalafonBrowseTo;

import java.sql.SQLException;
import java.util.ArrayList;

public class BrowseEscalafonImpl implements IBrowse {

    @Override
    public EscalafonBrowseTo obtenerPorId(int id) throws SQLException{
        EscalafonBrowseDao escalafonDao = new EscalafonBrowseDao();
        return escalafonDao.obtenerPorId(id);
    }

    @Override
    public ArrayList<EscalafonBrowseTo> obtenerTodos() throws SQLException{
        EscalafonBrowseDao escalafonDao = new EscalafonBrowseDao();
        return escalafonDao.obtenerTodos();
    }

    /**
     * Unlike obtenerPorId and obtenerTodos in this class, the declared type stays Object, so
     * callers must cast the result themselves.
     */
    @Override
    public Object obtenerPorParametro(String parametro, String valor) throws SQLException {
        EscalafonBrowseDao escalafonDao = new EscalafonBrowseDao();
        return escalafonDao.obtenerPorParametro(parametro, valor);
    }
}
