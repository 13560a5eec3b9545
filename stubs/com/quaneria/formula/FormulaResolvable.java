/*
 * Stand-in for the platform's FormulaResolvable (com.quaneria.formula), which hosts this module; it holds only what the module uses.
 */
package com.quaneria.formula;

public interface FormulaResolvable {
}
