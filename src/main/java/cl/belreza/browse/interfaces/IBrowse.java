/*
 * Common lookup contract for fetching by id, fetching all rows, or filtering by a named parameter
 * and value, where each call may throw SQLException. The Object returns let implementations narrow
 * the type covariantly.
 */
package cl.belreza.browse.interfaces;

import java.sql.SQLException;

public interface IBrowse {
    public Object obtenerPorId(int id) throws SQLException;
    public Object obtenerTodos() throws SQLException;
    public Object obtenerPorParametro(String parametro, String valor) throws SQLException;
}
