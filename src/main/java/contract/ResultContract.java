package contract;
// SKELETON: to be written
public final class ResultContract {
    public ResultContract(int kind) {
    }
}
