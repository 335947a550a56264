package unnamed;

/**
 * The type of FirebaseMessaging's static store. Main reads the field and never uses the value.
 */
public final class MessagingStore {
}
