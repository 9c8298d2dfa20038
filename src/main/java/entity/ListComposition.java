package entity;

/**
 * The composition list that view.ZuoWenListView receives. Nothing reads it yet, so it holds no
 * fields.
 */
public class ListComposition {
}
