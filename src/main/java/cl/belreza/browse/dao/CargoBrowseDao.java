/*
 * Reads rows of the PECARGOS table into CargoBrowseTo objects, copying the columns Pl_CodCar,
 * Pl_DesCar and Pl_IndEsc. Each public method gets a fresh connection from the shared static
 * Conexion under the name jndi_siseval, runs one prepared SELECT, maps the rows, and closes the
 * result set, statement and connection in its finally block. The statement and result set are kept
 * in instance fields rather than locals, so calls on one instance need to run one after another.
 * Lists come back sorted by Pl_DesCar, and the filter methods differ only in their WHERE clause.
 */
package cl.belreza.browse.dao;

import cl.belreza.browse.conexion.Conexion;
import cl.belreza.browse.to.CargoBrowseTo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class CargoBrowseDao {
    /**
     * One Conexion shared by every instance of this class; each method asks it for a new
     * connection and closes that connection itself.
     */
    private static Conexion con = new Conexion();
    /**
     * Hold the statement and result set of the call in progress so the finally block can close
     * whatever was opened; each call overwrites the previous call's values.
     */
    PreparedStatement stmtSelect = null;
    ResultSet rs = null;

    /**
     * Looks up one row by its numeric key. The object is created before the query, so an id with
     * no row returns an object with default field values rather than null, and if several rows
     * matched, the last row's values would remain.
     */
    public CargoBrowseTo obtenerPorId(int id) throws SQLException {
        Connection conn = con.connect("jndi_siseval");
        CargoBrowseTo cargo = new CargoBrowseTo();
        String sqlString = "SELECT * FROM PECARGOS WHERE Pl_CodCar = ?";
        try {
            this.stmtSelect = conn.prepareStatement(sqlString);
            this.stmtSelect.setInt(1, id);
            this.rs = this.stmtSelect.executeQuery();
            while (this.rs.next()){
                cargo.setPlCodCar(rs.getInt("Pl_CodCar"));
                cargo.setPlDesCar(rs.getString("Pl_DesCar"));
                cargo.setPlIndEsc(rs.getString("Pl_IndEsc"));
            }
        }catch (SQLException e){
            throw e;
        }finally {
            // Resources are closed in reverse order of creation: result set, then statement, then
            // connection.
            if (this.rs != null) {
                this.rs.close();
            }
            if (this.stmtSelect != null) {
                this.stmtSelect.close();
            }
            conn.close();
        }
        return cargo;
    }

    /**
     * Returns every row ordered by description; an empty table gives an empty list, never null.
     */
    public ArrayList<CargoBrowseTo> obtenerTodos() throws SQLException {
        Connection conn = con.connect("jndi_siseval");
        ArrayList<CargoBrowseTo> lstCargos = new ArrayList<CargoBrowseTo>();
        String strSql = "SELECT * FROM PECARGOS ORDER BY Pl_DesCar";

        try{
            this.stmtSelect = conn.prepareStatement(strSql);
            this.rs = this.stmtSelect.executeQuery();
            CargoBrowseTo cargo=null;
            while (this.rs.next()){
                // Each row gets a new object; reusing one would make every list entry the same
                // instance holding the last row.
                cargo = new CargoBrowseTo();
                cargo.setPlCodCar(rs.getInt("Pl_CodCar"));
                cargo.setPlDesCar(rs.getString("Pl_DesCar"));
                cargo.setPlIndEsc(rs.getString("Pl_IndEsc"));
                lstCargos.add(cargo);
            }
        }catch (SQLException e){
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
        return lstCargos;
    }

    /**
     * Keeps only rows whose Pl_IndEsc is exactly 'S'. With obtenerSinEscalafon this splits the
     * table, but rows holding any other value or NULL appear in neither list, only in
     * obtenerTodos.
     */
    public ArrayList<CargoBrowseTo> obtenerConEscalafon() throws SQLException{
        Connection conn = con.connect("jndi_siseval");
        ArrayList<CargoBrowseTo> lstCargos = new ArrayList<CargoBrowseTo>();
        String strSql = "SELECT * FROM PECARGOS " +
                " WHERE Pl_IndEsc = 'S'" +
                " ORDER BY Pl_DesCar ";

        try{
            this.stmtSelect = conn.prepareStatement(strSql);
            this.rs = this.stmtSelect.executeQuery();
            CargoBrowseTo cargo=null;
            while(this.rs.next()){
                cargo = new CargoBrowseTo();
                cargo.setPlCodCar(rs.getInt("Pl_CodCar"));
                cargo.setPlDesCar(rs.getString("Pl_DesCar"));
                cargo.setPlIndEsc(rs.getString("Pl_IndEsc"));
                lstCargos.add(cargo);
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
        return lstCargos;
    }

    /**
     * Counterpart of obtenerConEscalafon that uses the literal 'N', with the same ordering by
     * description.
     */
    public ArrayList<CargoBrowseTo> obtenerSinEscalafon() throws SQLException{
        Connection conn = con.connect("jndi_siseval");
        ArrayList<CargoBrowseTo> lstCargos = new ArrayList<CargoBrowseTo>();
        String strSql = "SELECT * FROM PECARGOS WHERE Pl_IndEsc = 'N' ORDER BY Pl_DesCar";

        try{
            this.stmtSelect = conn.prepareStatement(strSql);
            this.rs = this.stmtSelect.executeQuery();
            CargoBrowseTo cargo=null;
            while(this.rs.next()){
                cargo = new CargoBrowseTo();
                cargo.setPlCodCar(rs.getInt("Pl_CodCar"));
                cargo.setPlDesCar(rs.getString("Pl_DesCar"));
                cargo.setPlIndEsc(rs.getString("Pl_IndEsc"));
                lstCargos.add(cargo);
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
        return lstCargos;
    }

    /**
     * Filters on a column chosen by the caller. A column name cannot be a bind parameter, so it is
     * checked and then concatenated, while the value is bound. For example, parametro "Pl_IndEsc"
     * and valor "S" produce SELECT * FROM PECARGOS WHERE Pl_IndEsc = ? ORDER BY Pl_DesCar, with
     * "S" bound.
     */
    public ArrayList<CargoBrowseTo> obtenerPorParametro(String parametro,String valor) throws SQLException{
        // Only a plain column name may be spliced into the query
        if (parametro == null || !parametro.matches("[A-Za-z0-9_.]+")) {
            // A null name, an empty one, or one with a space or quote fails the pattern and
            // returns an empty list without opening a connection.
            return new ArrayList<CargoBrowseTo>();
        }
        Connection conn = con.connect("jndi_siseval");
        ArrayList<CargoBrowseTo> lstCargos = new ArrayList<CargoBrowseTo>();
        String strSql = new StringBuilder("SELECT * FROM PECARGOS WHERE ").append(parametro).append(" = ?").append(" ORDER BY Pl_DesCar ").toString();

        try{
            this.stmtSelect = conn.prepareStatement(strSql);
            // The value is bound with setString even for numeric columns, so any conversion for
            // the comparison is left to the database.
            this.stmtSelect.setString(1,valor);
            this.rs = this.stmtSelect.executeQuery();
            CargoBrowseTo cargo=null;
            while(this.rs.next()){
                cargo = new CargoBrowseTo();
                cargo.setPlCodCar(rs.getInt("Pl_CodCar"));
                cargo.setPlDesCar(rs.getString("Pl_DesCar"));
                cargo.setPlIndEsc(rs.getString("Pl_IndEsc"));
                lstCargos.add(cargo);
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
        return lstCargos;
    }


}
