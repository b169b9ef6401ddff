/*
 * Stand-in for the maker's newer framework (DIF): the licence of an application (a binding key).
 */
package pt.bratevex.dif.dem.objects;

public interface ILicense {
}
