package menu

/** A menu that MainActivity inflates into its drawer; the component hands MainActivity the set of them. */
interface DrawerMenuProvider {
    fun menuResource(): Int
}
