/* Stand-in for the ads SDK's AdTouchListener (missing): the type AdTouchDispatcher keeps its item source as. */
package touch;

public interface AdTouchListener {
}
