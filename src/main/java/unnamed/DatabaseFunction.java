/*
 * Takes the database as an Object, which the implementation must cast.
 */
package unnamed;

/**
 * Work done with an open database; the argument is the SQLiteDatabase.
 */
public interface DatabaseFunction {
    Object apply(Object database);
}
