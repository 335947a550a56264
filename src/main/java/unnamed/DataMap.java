package unnamed;

import java.util.HashMap;

/**
 * A push message's data: string keys to string values.
 */
public class DataMap extends HashMap<String, String> {
}
