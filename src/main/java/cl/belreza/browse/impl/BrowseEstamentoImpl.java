/*
 * Serves IBrowse requests for EstamentoBrowseTo by handing each one to a newly built
 * EstamentoBrowseDao and returning what it gives. SQLException propagates unchanged, and the class
 * holds no state between calls.
 */
package cl.belreza.browse.impl;

import cl.belreza.browse.dao.EstamentoBrowseDao;
import cl.belreza.browse.interfaces.IBrowse;
import cl.belreza.browse.to.EstamentoBrowseTo;

import java.sql.SQLException;
import java.util.ArrayList;

public class BrowseEstamentoImpl implements IBrowse {

    @Override
    public EstamentoBrowseTo obtenerPorId(int id) throws SQLException {
        EstamentoBrowseDao estamentoDao = new EstamentoBrowseDao();
        return estamentoDao.obtenerPorId(id);
    }

    @Override
    public ArrayList<EstamentoBrowseTo> obtenerTodos() throws SQLException {
        EstamentoBrowseDao estamentoDao = new EstamentoBrowseDao();
        return estamentoDao.obtenerTodos();
    }

    /**
     * Both strings go to the DAO untouched, and nothing at this level checks them for null or
     * empty values.
     */
    @Override
    public ArrayList<EstamentoBrowseTo> obtenerPorParametro(String parametro, String valor) throws SQLException {
        EstamentoBrowseDao estamentoDao = new EstamentoBrowseDao();
        return estamentoDao.obtenerPorParametro(parametro,valor);
    }
}
