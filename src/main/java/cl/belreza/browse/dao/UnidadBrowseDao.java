/*
 * Reads PLUNILAB rows into UnidadBrowseTo objects, mapping Pl_UndCod to ID, Pl_UndDes to TITULO
 * and Pl_UndEst to ACTIVO, plus a fixed institution value. The list methods select only codes and
 * load each one through obtenerPorId on a second connection while the first remains open.
 * Connections come from the shared static Conexion and are closed in each finally block before the
 * statement and result set. The list methods keep their statement and result set in instance
 * fields, so calls on one instance should not overlap.
 */
package cl.belreza.browse.dao;

import cl.belreza.browse.conexion.Conexion;
import cl.belreza.browse.to.UnidadBrowseTo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class UnidadBrowseDao {
    private static Conexion con = new Conexion();
    PreparedStatement stmtSelect = null;
    ResultSet rs = null;

    /**
     * Returns an object with default values when no row has the id. If several rows match, the
     * ORDER BY on code then description decides which row is read last, and its values are kept.
     */
    public UnidadBrowseTo obtenerPorId(int id) throws SQLException {
        Connection conn = con.connect("jndi_siseval");
        UnidadBrowseTo unidad = new UnidadBrowseTo();
        String sqlString="SELECT PLUNILAB.Pl_UndCod AS ID, PLUNILAB.Pl_UndDes AS TITULO, PLUNILAB.Pl_UndEst AS ACTIVO FROM PLUNILAB WHERE PLUNILAB.Pl_UndCod = ? ORDER BY PLUNILAB.Pl_UndCod,PLUNILAB.Pl_UndDes";
        // Own statement and result set, so callers looping over the fields keep theirs open
        PreparedStatement stmtSelect = null;
        ResultSet rs = null;
        try{
            stmtSelect=conn.prepareStatement(sqlString);
            stmtSelect.setInt(1,id);
            rs=stmtSelect.executeQuery();
            while(rs.next()){
                unidad.setId(rs.getInt("ID"));
                unidad.setTitulo(rs.getString("TITULO"));
                // Set to the constant 1000 whatever the table holds. It is assigned only when a
                // row is found, so an unknown id leaves the default.
                unidad.setIdInstitucion(1000);
                // Pl_UndEst is read with getInt, so a NULL in that column reads as 0.
                unidad.setActivo(rs.getInt("ACTIVO"));
            }
        }catch (SQLException e){
            throw e;
        }finally {
            conn.close();
            if (stmtSelect != null) {
                stmtSelect.close();
            }
            if (rs != null) {
                rs.close();
            }
        }
        return unidad;
    }

    /**
     * Codes are ordered by code then description, so the list follows that order; an empty table
     * gives an empty list.
     */
    public ArrayList<UnidadBrowseTo> obtenerTodos() throws SQLException{
        Connection conn = con.connect("jndi_siseval");
        ArrayList<UnidadBrowseTo> lstUnidades = new ArrayList<UnidadBrowseTo>();
        String sqlString = "SELECT PLUNILAB.Pl_UndCod AS ID FROM PLUNILAB ORDER BY PLUNILAB.Pl_UndCod,PLUNILAB.Pl_UndDes";
        try{
            this.stmtSelect=conn.prepareStatement(sqlString);
            this.rs=this.stmtSelect.executeQuery();
            while(this.rs.next()){
                lstUnidades.add(obtenerPorId(rs.getInt("ID")));
            }
        }catch(SQLException e){
            throw e;
        }finally {
            conn.close();
            if (this.stmtSelect != null) {
                this.stmtSelect.close();
            }
            if (this.rs != null) {
                this.rs.close();
            }
        }
        return lstUnidades;
    }

    /**
     * Filters on a checked column name and binds the value as a string. Unlike obtenerTodos there
     * is no ORDER BY, so the order is up to the database.
     */
    public ArrayList<UnidadBrowseTo> obtenerPorParametro(String parametro,String valor) throws SQLException{
        // Only a plain column name may be spliced into the query
        if (parametro == null || !parametro.matches("[A-Za-z0-9_.]+")) {
            return new ArrayList<UnidadBrowseTo>();
        }
        Connection conn = con.connect("jndi_siseval");
        ArrayList<UnidadBrowseTo> lstUnidades = new ArrayList<UnidadBrowseTo>();
        String sqlString = new StringBuilder("SELECT PLUNILAB.Pl_UndCod AS ID FROM PLUNILAB WHERE ").append(parametro).append(" = ?").toString();
        try{
            this.stmtSelect=conn.prepareStatement(sqlString);
            this.stmtSelect.setString(1,valor);
            this.rs=this.stmtSelect.executeQuery();
            while(this.rs.next()){
                lstUnidades.add(obtenerPorId(rs.getInt("ID")));
            }
        }catch(SQLException e){
            throw e;
        }finally {
            conn.close();
            if (this.stmtSelect != null) {
                this.stmtSelect.close();
            }
            if (this.rs != null) {
                this.rs.close();
            }
        }
        return lstUnidades;
    }
}
