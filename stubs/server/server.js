#!/usr/bin/env node
// Stands in for the app's backend: the REST API whose paths ApiEndPoints names, and the socket.io
// order sync on the same port (npm socket.io, installed by the build from package.json), over an
// in-memory store that starts from a seed file.
//
//   node stubs/server/server.js <seed.json> [port]
//
// Port 0 (or none) takes a free one. The first line printed is "listening on http://127.0.0.1:<port>/",
// the base URL that the app is pointed at.
//
// Sessions: the admin's sign-in issues a token pair. A call speaks for the admin when its query has
// request_for=admin, else for a user, and sends its pair in the x-token / x-refresh-token headers.
// A live token passes; an expired one with a live refresh token passes too and gets a new pair back
// in the same headers (the old pair is spent). Anything else is refused with 403, and so is an admin
// call without tokens; a user call without tokens passes with no session. The route decides the rest.
'use strict';
const http = require('http');
const fs = require('fs');
const crypto = require('crypto');
const {Server} = require('socket.io');

const [seedFile, port = '0'] = process.argv.slice(2);
if (!seedFile) {
  console.error('usage: node server.js <seed.json> [port]');
  process.exit(2);
}

// The store: the seed's records, kept in memory. businesses, admins ({id, email, password,
// business_id}), site_settings ({business_id, key, value}), sessions ({kind: "admin"|"user",
// subject_id, token, refresh_token, expires_at, refresh_expires_at}, times in ms); token_seconds and
// refresh_seconds set how long a new pair lives. The sync's orders ({business_id, unique_id, updated_at,
// ...the app's order}) and tables ({business_id, id, ...}).
const store = Object.assign({businesses: [], admins: [], site_settings: [], sessions: [], orders: [], tables: []},
  JSON.parse(fs.readFileSync(seedFile, 'utf8')));
const tokenSeconds = store.token_seconds ?? 3600;
const refreshSeconds = store.refresh_seconds ?? 30 * 24 * 3600;

function newTokens(session) {
  const now = Date.now();
  session.token = crypto.randomBytes(24).toString('hex');
  session.refresh_token = crypto.randomBytes(24).toString('hex');
  session.expires_at = now + tokenSeconds * 1000;
  session.refresh_expires_at = now + refreshSeconds * 1000;
  return session;
}

function sendTokens(res, session) {
  res.setHeader('x-token', session.token);
  res.setHeader('x-refresh-token', session.refresh_token);
}

function send(res, status, body) {
  res.writeHead(status, {'Content-Type': 'application/json'});
  res.end(JSON.stringify(body));
}

// The session a call speaks for, null for a user call without tokens, or false: refused.
function authenticate(req, res, query) {
  const kind = (query.get('request_for') || '').toLowerCase() === 'admin' ? 'admin' : 'user';
  const token = req.headers['x-token'];
  const refreshToken = req.headers['x-refresh-token'];
  if (!token && !refreshToken) return kind === 'user' ? null : false;
  const now = Date.now();
  let session = store.sessions.find(s => s.kind === kind && token && s.token === token && s.expires_at > now);
  if (session) return session;
  session = store.sessions.find(s => s.kind === kind && refreshToken && s.refresh_token === refreshToken
    && s.refresh_expires_at > now);
  if (!session) return false;
  sendTokens(res, newTokens(session));
  return session;
}

// The routes: {method, path, handler(req, res, call), open}. ":name" in a path takes one segment
// into call.params; call also has query (URLSearchParams), body (form or JSON) and session.
// An open route skips the session check. Later endpoints are added here.
const routes = [
  {method: 'POST', path: '/admin/login', open: true, handler: adminLogin},
  {method: 'GET', path: '/v1/orders/unsyncedOrders', handler: unsyncedOrders},
];

// The business's orders changed after lastSyncTime (an ISO time; none, "null" or unreadable: all of them).
function unsyncedOrders(req, res, {query}) {
  const since = Date.parse(query.get('lastSyncTime'));
  send(res, 200, store.orders.filter(o => o.business_id === query.get('businessId')
    && (isNaN(since) || Date.parse(o.updated_at) > since)));
}

function adminLogin(req, res, {body}) {
  const admin = store.admins.find(a => a.email === body.email && a.password === body.password);
  if (!admin) return send(res, 400, {message: 'Wrong email or password'});
  const session = newTokens({kind: 'admin', subject_id: admin.id});
  store.sessions.push(session);
  sendTokens(res, session);
  send(res, 200, {
    admin: {id: admin.id, email: admin.email,
      selected_business: store.businesses.find(b => b.id === admin.business_id)},
    site_settings: store.site_settings.filter(s => s.business_id === admin.business_id),
  });
}

function findRoute(method, pathname) {
  const parts = pathname.split('/');
  for (const route of routes) {
    const pattern = route.path.split('/');
    if (route.method !== method || pattern.length !== parts.length) continue;
    const params = {};
    if (pattern.every((p, i) => p.startsWith(':') ? (params[p.slice(1)] = decodeURIComponent(parts[i]), true) : p === parts[i])) {
      return {route, params};
    }
  }
  return null;
}

function parseBody(req, raw) {
  const type = req.headers['content-type'] || '';
  if (type.startsWith('application/x-www-form-urlencoded')) return Object.fromEntries(new URLSearchParams(raw));
  if (type.startsWith('application/json') && raw) return JSON.parse(raw);
  return {};
}

const server = http.createServer((req, res) => {
  let raw = '';
  req.on('data', chunk => raw += chunk);
  req.on('end', () => {
    try {
      const url = new URL(req.url, 'http://127.0.0.1');
      const found = findRoute(req.method, url.pathname);
      const call = {params: found ? found.params : {}, query: url.searchParams, body: parseBody(req, raw), session: null};
      if (!(found && found.route.open)) {
        call.session = authenticate(req, res, url.searchParams);
        if (call.session === false) return send(res, 403, {message: 'Session expired'});
      }
      if (!found) return send(res, 404, {message: 'Not found'});
      found.route.handler(req, res, call);
    } catch (e) {
      console.error(e);
      send(res, 500, {message: String(e.message)});
    }
  });
});

// The order sync. A socket belongs to the business its query names (businessId; a socket that names
// none shares a room with the others that name none). What it sends goes to every socket of its
// business, itself included: the app marks an order uploaded when it comes back.
//   create_order: the order is kept under its unique_id and stamped updated_at, then sent on.
//   update_table: the table is kept under its id and sent on.
//   order_status_update ({unique_id, order_status_id, order_status}): the kept order takes the
//     status, is stamped, and is sent on as create_order.
// Fields whose names begin with "_" are the sending device's own row ids: they are not kept.
const CREATE_ORDER = 'create_order', UPDATE_TABLE = 'update_table', ORDER_STATUS_UPDATE = 'order_status_update';

function withoutLocalIds(value) {
  if (Array.isArray(value)) return value.map(withoutLocalIds);
  if (value === null || typeof value !== 'object') return value;
  return Object.fromEntries(Object.entries(value).filter(([k]) => !k.startsWith('_'))
    .map(([k, v]) => [k, withoutLocalIds(v)]));
}

function keep(list, record, key) {
  const i = list.findIndex(r => r.business_id === record.business_id && r[key] === record[key]);
  if (i >= 0) list[i] = record; else list.push(record);
  return record;
}

const io = new Server(server);
io.on('connection', socket => {
  const businessId = socket.handshake.query.businessId || '';
  const room = 'business:' + businessId;
  socket.join(room);
  socket.on(CREATE_ORDER, order => {
    const kept = keep(store.orders, {...withoutLocalIds(order), business_id: businessId,
      updated_at: new Date().toISOString()}, 'unique_id');
    io.to(room).emit(CREATE_ORDER, kept);
  });
  socket.on(UPDATE_TABLE, table => {
    io.to(room).emit(UPDATE_TABLE, keep(store.tables, {...withoutLocalIds(table), business_id: businessId}, 'id'));
  });
  socket.on(ORDER_STATUS_UPDATE, status => {
    const order = store.orders.find(o => o.business_id === businessId && o.unique_id === status.unique_id);
    if (!order) return;
    Object.assign(order, {order_status_id: status.order_status_id, order_status: status.order_status,
      updated_at: new Date().toISOString()});
    io.to(room).emit(CREATE_ORDER, order);
  });
});

server.listen(Number(port), '127.0.0.1', () => {
  console.log(`listening on http://127.0.0.1:${server.address().port}/`);
});
