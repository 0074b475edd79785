/*
 * Mutable holder for one cargo row, with an int code and two string fields filled through setters.
 * Until set, plCodCar is 0 and both strings are null.
 */
package cl.belreza.browse.to;

public class CargoBrowseTo {

    private int plCodCar;
    private String plDesCar;
    private String plIndEsc;

    public int getPlCodCar() {
        return plCodCar;
    }

    public void setPlCodCar(int plCodCar) {
        this.plCodCar = plCodCar;
    }

    public String getPlDesCar(){return plDesCar;}

    public void setPlDesCar(String plDesCar) {this.plDesCar = plDesCar;}

    public String getPlIndEsc(){return plIndEsc;}

    public void setPlIndEsc(String plIndEsc) {this.plIndEsc = plIndEsc;}
}
