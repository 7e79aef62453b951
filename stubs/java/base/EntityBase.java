/* Stand-in for the ads SDK's EntityBase (missing): the base of the config and ad entities, each of which fills its defaults in valid(). */
package base;

public abstract class EntityBase {
    public abstract void valid();
}
