/*
 * Carries one unit's code, description, institution code and active flag from a browse query to
 * its caller.
 */
package cl.belreza.browse.to;

/**
 * Plain holder with no validation. Until set, the ints read 0 and titulo reads null.
 */
public class UnidadBrowseTo {
    private int id;
    private String titulo;
    private int idInstitucion;
    /**
     * Kept as an int: UnidadBrowseTest expects 1 for a row stored with Pl_UndEst 1.
     */
    private int activo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public int getIdInstitucion() {
        return idInstitucion;
    }

    public void setIdInstitucion(int idInstitucion) {
        this.idInstitucion = idInstitucion;
    }

    public int getActivo() {
        return activo;
    }

    public void setActivo(int activo) {
        this.activo = activo;
    }
}
