package cl.belreza.browse.to;

/**
 * Plain holder with no validation. Until set, id reads 0 and titulo reads null.
 */
public class EstamentoBrowseTo {
    private int id;
    private String titulo;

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
}
