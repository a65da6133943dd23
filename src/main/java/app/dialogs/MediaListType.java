/*
 * Empty subclass fixing TypeReference's type argument to List<? extends JsonElementWrapper>.
 */
package app.dialogs;

import java.util.List;

import json.JsonElementWrapper;

import typing.TypeReference;

public final class MediaListType extends TypeReference<List<? extends JsonElementWrapper>> {}
