/*
 * Stand-in for the maker's newer framework (DIF): makes the user object of an application for a
 * request; bound in the IoC registry with the id that the generated code asks for.
 */
package pt.bratevex.dif.codegen.templates;

import pt.bratevex.dif.controller.interfaces.IDIFContext;

public interface IInjectUserCreator {

	Object newUser(IDIFContext context);
}
