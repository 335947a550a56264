package unnamed;

/**
 * Told of the data transfers of a media source's loads.
 */
public interface TransferListener {
}
