/*
 * Routes IBrowse calls to UsuarioBrowseDao, constructing one DAO per call and returning its result
 * directly. Nothing is cached here, and SQLException passes through to the caller.
 */
package cl.belreza.browse.impl;

import cl.belreza.browse.dao.UsuarioBrowseDao;
import cl.belreza.browse.interfaces.IBrowse;
import cl.belreza.browse.to.UsuarioBrowseTo;

import java.sql.SQLException;
import java.util.ArrayList;

public class BrowseUsuarioImpl implements IBrowse {

    @Override
    public UsuarioBrowseTo obtenerPorId(int id) throws SQLException {
        UsuarioBrowseDao usrDao = new UsuarioBrowseDao();
        return usrDao.obtenerPorId(id);

    }

    @Override
    public ArrayList<UsuarioBrowseTo> obtenerTodos() throws SQLException {
        UsuarioBrowseDao usrDao = new UsuarioBrowseDao();
        return usrDao.obtenerTodos();
    }

    /**
     * parametro and valor are passed to the DAO in that order, without validation.
     */
    @Override
    public ArrayList<UsuarioBrowseTo> obtenerPorParametro(String parametro, String valor) throws SQLException {
        UsuarioBrowseDao usrDao = new UsuarioBrowseDao();
        return usrDao.obtenerPorParametro(parametro,valor);
    }
}
