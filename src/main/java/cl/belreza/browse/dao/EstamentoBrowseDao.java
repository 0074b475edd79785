/*
 * Reads DGESTAMENTOS rows into EstamentoBrowseTo objects, holding DgEstCod as ID and DgEstDsc as
 * TITULO. The list methods first select only the DgEstCod values and then call obtenerPorId for
 * each one. Building a list therefore runs one query per row plus the initial one, each lookup on
 * its own connection while the outer connection stays open. obtenerPorId uses local statement
 * variables, while the list methods keep theirs in the instance fields, so calls on one instance
 * should not overlap.
 */
package cl.belreza.browse.dao;

import cl.belreza.browse.conexion.Conexion;
import cl.belreza.browse.to.EstamentoBrowseTo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class EstamentoBrowseDao {
    private static Conexion con = new Conexion();
    PreparedStatement stmtSelect = null;
    ResultSet rs = null;

    /**
     * Returns an object with default values when no row has the id; if several rows match, the
     * last row's values remain.
     */
    public EstamentoBrowseTo obtenerPorId(int id) throws SQLException {
        Connection conn = con.connect("jndi_siseval");
        EstamentoBrowseTo estamento = new EstamentoBrowseTo();
        String sqlString = "SELECT DGESTAMENTOS.DgEstCod AS ID, DGESTAMENTOS.DgEstDsc AS TITULO FROM DGESTAMENTOS WHERE DGESTAMENTOS.DgEstCod = ?";
        // Own statement and result set, so callers looping over the fields keep theirs open
        PreparedStatement stmtSelect = null;
        ResultSet rs = null;
        try{
            stmtSelect = conn.prepareStatement(sqlString);
            stmtSelect.setInt(1,id);
            rs = stmtSelect.executeQuery();
            while(rs.next()){
                estamento.setId(rs.getInt("ID"));
                estamento.setTitulo(rs.getString("TITULO"));
            }
        }catch (SQLException e) {
            throw e;
        }finally {
            // This finally block closes the connection before the statement and result set, which
            // is the reverse of the order in the list methods.
            conn.close();
            if (stmtSelect != null) {
                stmtSelect.close();
            }
            if (rs != null) {
                rs.close();
            }
        }
        return estamento;
    }

    /**
     * Has no ORDER BY, so list order is whatever the database returns. For example, three rows
     * cost four queries and four connections: one for the codes, then one obtenerPorId call per
     * code.
     */
    public ArrayList<EstamentoBrowseTo> obtenerTodos() throws SQLException{
        Connection conn = con.connect("jndi_siseval");
        ArrayList<EstamentoBrowseTo> lstEstamento = new ArrayList<EstamentoBrowseTo>();
        String sqlString = "SELECT DGESTAMENTOS.DgEstCod AS ID FROM DGESTAMENTOS";
        try{
            this.stmtSelect = conn.prepareStatement(sqlString);
            this.rs = this.stmtSelect.executeQuery();
            while(this.rs.next()){
                // The outer result set must stay open across this call, which is why obtenerPorId
                // leaves the shared fields alone.
                lstEstamento.add(obtenerPorId(rs.getInt("ID")));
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
        return lstEstamento;
    }

    /**
     * Filters on a checked column name, binds the value as a string, then loads each matching code
     * through obtenerPorId.
     */
    public ArrayList<EstamentoBrowseTo> obtenerPorParametro(String parametro,String valor) throws SQLException{
        // Only a plain column name may be spliced into the query
        if (parametro == null || !parametro.matches("[A-Za-z0-9_.]+")) {
            return new ArrayList<EstamentoBrowseTo>();
        }
        Connection conn = con.connect("jndi_siseval");
        ArrayList<EstamentoBrowseTo> lstEstamento = new ArrayList<EstamentoBrowseTo>();
        String sqlString = new StringBuilder("SELECT DGESTAMENTOS.DgEstCod AS ID FROM DGESTAMENTOS WHERE ").append(parametro).append(" = ?").toString();
        try{
            this.stmtSelect = conn.prepareStatement(sqlString);
            this.stmtSelect.setString(1,valor);
            this.rs = this.stmtSelect.executeQuery();
            while(this.rs.next()){
               lstEstamento.add(obtenerPorId(rs.getInt("ID")));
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
        return lstEstamento;
    }
}
