/*
 * Looks up users in USUARIOS through the jndi_siseval DataSource and returns them as
 * UsuarioBrowseTo objects. obtenerPorId runs the only query that reads names. obtenerTodos and
 * obtenerPorParametro query just the codes, then call obtenerPorId once per code while their own
 * result set is still open, so a list of n users takes n+1 connections. Every method closes what
 * it opened in a finally block and rethrows SQLException unchanged.
 */
package cl.belreza.browse.dao;

import cl.belreza.browse.conexion.Conexion;
import cl.belreza.browse.to.UsuarioBrowseTo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Reads USUARIOS through the "jndi_siseval" source, with UsuCod as ID and UsuNom as TITULO.
 */
public class UsuarioBrowseDao {
    /**
     * Conexion has no fields, so one shared instance serves every DAO object; each call still gets
     * its own Connection.
     */
    private static Conexion con = new Conexion();
    /**
     * Used only by obtenerTodos and obtenerPorParametro; each call reassigns both and closes them
     * in its finally, so nothing in them carries over between calls.
     */
    PreparedStatement stmtSelect = null;
    ResultSet rs = null;

    /**
     * Never returns null: an absent code gives a blank UsuarioBrowseTo.
     */
    public UsuarioBrowseTo obtenerPorId(int id) throws SQLException {
        Connection conn = con.connect("jndi_siseval");
        UsuarioBrowseTo usuario = new UsuarioBrowseTo();
        String sqlString = "SELECT USUARIOS.UsuCod AS ID, USUARIOS.UsuNom AS TITULO FROM USUARIOS WHERE USUARIOS.UsuCod = ?";
        // Own statement and result set, so callers looping over the fields keep theirs open
        PreparedStatement stmtSelect = null;
        ResultSet rs = null;
        try{
            stmtSelect = conn.prepareStatement(sqlString);
            stmtSelect.setInt(1,id);
            rs = stmtSelect.executeQuery();
            // Each row overwrites both fields. With no row the object keeps id 0 and titulo null,
            // as for obtenerPorId(99) in UsuarioBrowseTest.
            while(rs.next()){
                usuario.setId(rs.getInt("ID"));
                usuario.setTitulo(rs.getString("TITULO"));
            }
        }catch (SQLException e) {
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
        return usuario;
    }

    public ArrayList<UsuarioBrowseTo> obtenerTodos() throws SQLException{
        Connection conn = con.connect("jndi_siseval");
        ArrayList<UsuarioBrowseTo> lstUsuarios = new ArrayList<UsuarioBrowseTo>();
        String sqlString = "SELECT USUARIOS.UsuCod AS ID FROM USUARIOS";
        try{
            this.stmtSelect = conn.prepareStatement(sqlString);
            this.rs = this.stmtSelect.executeQuery();
            while(this.rs.next()){
                // Each code costs one more connection from the DataSource while this one stays
                // open.
                lstUsuarios.add(obtenerPorId(rs.getInt("ID")));
            }
        }catch(SQLException e){
            throw e;
        }finally {
            if (this.rs != null) {
                this.rs.close();
            }
            if (this.stmtSelect != null) {
                this.stmtSelect.close();
            }
            conn.close();
        }
        return lstUsuarios;
    }

    public ArrayList<UsuarioBrowseTo> obtenerPorParametro(String parametro,String valor) throws SQLException{
        // Only a plain column name may be spliced into the query
        if (parametro == null || !parametro.matches("[A-Za-z0-9_.]+")) {
            // A null or non-plain name returns an empty list without opening a connection.
            return new ArrayList<UsuarioBrowseTo>();
        }
        Connection conn = con.connect("jndi_siseval");
        ArrayList<UsuarioBrowseTo> lstUsuarios = new ArrayList<UsuarioBrowseTo>();
        // The column name is spliced in and the value is bound. ("UsuNom", "pedro") gives WHERE
        // UsuNom = ? with pedro bound. A name that passes the pattern but is not a column ends in
        // an SQLException.
        String sqlString = new StringBuilder("SELECT USUARIOS.UsuCod AS ID FROM USUARIOS WHERE ").append(parametro).append(" = ?").toString();
        try{
            this.stmtSelect = conn.prepareStatement(sqlString);
            // valor is always bound as a string, even for a numeric column.
            this.stmtSelect.setString(1,valor);
            this.rs = this.stmtSelect.executeQuery();
            while(this.rs.next()){
                lstUsuarios.add(obtenerPorId(rs.getInt("ID")));
            }
        }catch(SQLException e){
            throw e;
        }finally {
            if (this.rs != null) {
                this.rs.close();
            }
            if (this.stmtSelect != null) {
                this.stmtSelect.close();
            }
            conn.close();
        }
        return lstUsuarios;
    }
}
