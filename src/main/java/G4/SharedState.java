package G4;

public final class SharedState {
}
