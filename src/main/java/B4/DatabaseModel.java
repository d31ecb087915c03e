package B4;

public final class DatabaseModel {
}
