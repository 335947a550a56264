/*
 * Declares a final ErrorClassifier subclass that overrides isRecoverable(Throwable).
 */
package unnamed;

public final class RecoverableErrorHandler extends ErrorClassifier {
   @Override
   public final boolean isRecoverable(Throwable throwable) {
      throw null;
   }
}
