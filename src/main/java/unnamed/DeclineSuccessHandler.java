package unnamed;

class DeclineSuccessHandler implements and<Boolean, Object> {
    final DeclineConfirmListener parent;

    DeclineSuccessHandler(DeclineConfirmListener parent) {
        this.parent = parent;
    }
    @Override
    public Object then(anf<Boolean> task) {
        // Refreshes the games after the decline request succeeds.
        GameManager.getInstance().refreshGames(true);
        return null;
    }
}
