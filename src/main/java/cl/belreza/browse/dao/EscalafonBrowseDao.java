/*
 * Reads rows of the DGESCALAFONES table into EscalafonBrowseTo objects, copying Pl_CodEsc,
 * Pl_DesEsc and DgEstCod. Each method gets a fresh connection from the shared static Conexion,
 * runs one prepared SELECT, and closes the result set, statement and connection in its finally
 * block. The statement and result set live in instance fields, so calls on one instance should not
 * overlap. SQLExceptions reach the caller unchanged.
 */
package cl.belreza.browse.dao;

import cl.belreza.browse.conexion.Conexion;
import cl.belreza.browse.to.EscalafonBrowseTo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class EscalafonBrowseDao {
    private static Conexion con = new Conexion();
    PreparedStatement stmtSelect = null;
    ResultSet rs =null;

    /**
     * Unlike the lookup in CargoBrowseDao, the object is created only when a row is read, so an
     * unknown id returns null and callers must check for it. With several matches, the last row
     * wins.
     */
    public EscalafonBrowseTo obtenerPorId(int id) throws SQLException {
        Connection conn = con.connect("jndi_siseval");
        EscalafonBrowseTo escalafon = null;
        String sqlString = "SELECT * FROM DGESCALAFONES WHERE Pl_CodEsc = ?";

        try{
            this.stmtSelect = conn.prepareStatement(sqlString);
            this.stmtSelect.setInt(1,id);
            this.rs = this.stmtSelect.executeQuery();
            while(this.rs.next()){
                escalafon=new EscalafonBrowseTo();
                escalafon.setPlCodEsc(this.rs.getInt("Pl_CodEsc"));
                // The Pl_DesEsc column is stored through setPlDescEsc.
                escalafon.setPlDescEsc(this.rs.getString("Pl_DesEsc"));
                // DgEstCod has the same name as the key column of DGESTAMENTOS that
                // EstamentoBrowseDao reads.
                escalafon.setDgEstCod(this.rs.getInt("DgEstCod"));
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
        return escalafon;
    }

    /**
     * Returns all rows ordered by Pl_CodEsc ascending; an empty table yields an empty list.
     */
    public ArrayList<EscalafonBrowseTo> obtenerTodos() throws SQLException {
        ArrayList<EscalafonBrowseTo> lstEscalafones = new ArrayList<EscalafonBrowseTo>();
        Connection conn = con.connect("jndi_siseval");
        String sqlString = "SELECT * FROM DGESCALAFONES ORDER BY Pl_CodEsc ASC";
        try {
            this.stmtSelect = conn.prepareStatement(sqlString);
            this.rs = this.stmtSelect.executeQuery();
            while(this.rs.next()){
                EscalafonBrowseTo escalafon = new EscalafonBrowseTo();
                escalafon.setPlCodEsc(this.rs.getInt("Pl_CodEsc"));
                escalafon.setPlDescEsc(this.rs.getString("Pl_DesEsc"));
                escalafon.setDgEstCod(this.rs.getInt("DgEstCod"));
                lstEscalafones.add(escalafon);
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
        return lstEscalafones;
    }

    /**
     * Uses the same column-name check and string binding as the other browse DAOs, but without
     * ORDER BY, so rows come in whatever order the database returns. For example, parametro
     * "DgEstCod" and valor "3" select the rows whose DgEstCod compares equal to "3".
     */
    public ArrayList<EscalafonBrowseTo> obtenerPorParametro(String parametro,String valor) throws SQLException{
        // Only a plain column name may be spliced into the query
        if (parametro == null || !parametro.matches("[A-Za-z0-9_.]+")) {
            // A rejected or null name returns an empty list before any connection is opened.
            return new ArrayList<EscalafonBrowseTo>();
        }
        Connection conn = con.connect("jndi_siseval");
        ArrayList<EscalafonBrowseTo> lstEscalafones = new ArrayList<EscalafonBrowseTo>();
        String sqlString = new StringBuilder("SELECT * FROM DGESCALAFONES WHERE ").append(parametro).append(" = ?").toString();

        try{
            this.stmtSelect = conn.prepareStatement(sqlString);
            this.stmtSelect.setString(1,valor);
            this.rs = this.stmtSelect.executeQuery();
            while(this.rs.next()){
                EscalafonBrowseTo escalafon = new EscalafonBrowseTo();
                escalafon.setPlCodEsc(this.rs.getInt("Pl_CodEsc"));
                escalafon.setPlDescEsc(this.rs.getString("Pl_DesEsc"));
                escalafon.setDgEstCod(this.rs.getInt("DgEstCod"));
                lstEscalafones.add(escalafon);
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
        return lstEscalafones;
    }


}
