/*
 * Stand-in for LitePal's DataSupport, which no registry here serves: the base class of the app's
 * stored models. The app calls none of its CRUD methods, so none is written here.
 */
package org.litepal.crud;

public class DataSupport {
}
