/*
 * Builds GradoBrowseTo objects from DGESTAMENTOS using the same table, columns and aliases as
 * EstamentoBrowseDao, so each object's ID and TITULO are a DgEstCod and a DgEstDsc. The list
 * methods select codes and load each one through obtenerPorId, which opens its own connection and
 * statement while the outer ones stay open. Every method gets its connection from the shared
 * static Conexion and closes it in finally. The list methods keep their statement and result set
 * in instance fields, so calls on one instance should not overlap.
 */
package cl.belreza.browse.dao;

import cl.belreza.browse.conexion.Conexion;
import cl.belreza.browse.to.GradoBrowseTo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class GradoBrowseDao {
    private static Conexion con = new Conexion();
    PreparedStatement stmtSelect = null;
    ResultSet rs = null;

    /**
     * An id with no row gives an object with default values rather than null; with several
     * matches, the last row wins.
     */
    public GradoBrowseTo obtenerPorId(int id) throws SQLException {
        Connection conn = con.connect("jndi_siseval");
        GradoBrowseTo grado = new GradoBrowseTo();
        String sqlString = "SELECT DGESTAMENTOS.DgEstCod AS ID,DGESTAMENTOS.DgEstDsc AS TITULO FROM DGESTAMENTOS WHERE DGESTAMENTOS.DgEstCod = ?";
        // Own statement and result set, so callers looping over the fields keep theirs open
        PreparedStatement stmtSelect = null;
        ResultSet rs = null;
        try{
            stmtSelect = conn.prepareStatement(sqlString);
            stmtSelect.setInt(1,id);
            rs = stmtSelect.executeQuery();
            while(rs.next()){
                grado.setId(rs.getInt("ID"));
                grado.setTitulo(rs.getString("TITULO"));
            }
        }catch (SQLException e){
            throw e;
        }finally {
            // Closes the result set, then the connection, then the statement.
            if (rs != null) {
                rs.close();
            }
            conn.close();
            if (stmtSelect != null) {
                stmtSelect.close();
            }
        }
        return grado;
    }

    /**
     * Returns every row in no set order, running one obtenerPorId query per code after the first
     * query.
     */
    public ArrayList<GradoBrowseTo> obtenerTodos() throws SQLException{
        Connection conn = con.connect("jndi_siseval");
        ArrayList<GradoBrowseTo> lstGrado = new ArrayList<GradoBrowseTo>();
        String sqlString="SELECT DGESTAMENTOS.DgEstCod AS ID FROM DGESTAMENTOS";
        try{
            this.stmtSelect = conn.prepareStatement(sqlString);
            this.rs = this.stmtSelect.executeQuery();
            while (this.rs.next()){
                lstGrado.add(this.obtenerPorId(rs.getInt("ID")));
            }
        }catch (Exception e){
            throw e;
        } finally {
            if (this.rs != null) {
                this.rs.close();
            }
            conn.close();
            if (this.stmtSelect != null) {
                this.stmtSelect.close();
            }
        }
        return lstGrado;
    }

    /**
     * Uses the same column-name check as the other DAOs. A valid name and value produce one
     * obtenerPorId lookup per matching code, and an empty list when nothing matches.
     */
    public ArrayList<GradoBrowseTo> obtenerPorParametro(String parametro,String valor) throws SQLException{
        // Only a plain column name may be spliced into the query
        if (parametro == null || !parametro.matches("[A-Za-z0-9_.]+")) {
            return new ArrayList<GradoBrowseTo>();
        }
        Connection conn=con.connect("jndi_siseval");
        ArrayList<GradoBrowseTo> lstGrado=new ArrayList<GradoBrowseTo>();
        String sqlString=new StringBuilder("SELECT DGESTAMENTOS.DgEstCod AS ID FROM DGESTAMENTOS WHERE ").append(parametro).append(" = ?").toString();
        try{
            this.stmtSelect=conn.prepareStatement(sqlString);
            this.stmtSelect.setString(1,valor);
            this.rs=this.stmtSelect.executeQuery();
            while (this.rs.next()){
                lstGrado.add(obtenerPorId(rs.getInt("ID")));
            }
        }catch (SQLException e){
            throw e;
        }finally {
            if (this.rs != null) {
                this.rs.close();
            }
            conn.close();
            if (this.stmtSelect != null) {
                this.stmtSelect.close();
            }
        }
        return lstGrado;
    }
}
