package unnamed;

class RoundSuccessHandler implements and<Boolean, Object> {
    final RoundClickListener parent;

    RoundSuccessHandler(RoundClickListener parent) {
        this.parent = parent;
    }

    @Override
    public Object then(anf<Boolean> task) {
        // Refreshes the game list once the invite is accepted.
        GameManager.getInstance().refreshGames(true);
        return null;
    }
}
