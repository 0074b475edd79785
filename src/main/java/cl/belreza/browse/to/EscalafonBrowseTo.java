/*
 * Mutable holder for one escalafon row with an int code, a description string and an int dgEstCod,
 * read and written through plain getters and setters. Unset ints default to 0 and the string to
 * null.
 */
package cl.belreza.browse.to;

public class EscalafonBrowseTo {
    private int plCodEsc;
    private String plDescEsc;
    private int dgEstCod;

    public int getPlCodEsc() {
        return plCodEsc;
    }

    public void setPlCodEsc(int plCodEsc) {
        this.plCodEsc = plCodEsc;
    }

    public String getPlDescEsc() {
        return plDescEsc;
    }

    public void setPlDescEsc(String plDescEsc) {
        this.plDescEsc = plDescEsc;
    }

    public int getDgEstCod() {
        return dgEstCod;
    }

    public void setDgEstCod(int dgEstCod) {
        this.dgEstCod = dgEstCod;
    }
}
