/* Stand-in for the ads SDK's Schemes (missing): the URL scheme lists Config parses. */
package scheme;

import java.util.ArrayList;
import java.util.List;

public class Schemes {
    public List<String> other = new ArrayList<>();
    public List<String> company = new ArrayList<>();
    public List<String> adNetwork = new ArrayList<>();
}
